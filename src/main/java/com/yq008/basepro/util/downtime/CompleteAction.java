/*
 * RxJava completion callback that tells the timer's listener the countdown has finished, after the
 * last tick.
 */
package com.yq008.basepro.util.downtime;

import io.reactivex.functions.Action;

class CompleteAction implements Action {
    final DownTimer timer;

    CompleteAction(DownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() throws Exception {
        timer.listener.onTimeCompleted();
    }
}
