/*
 * Subscriber callback that forwards each remaining-seconds value, already on the main thread, to
 * the listener's onTimeNext.
 */
package com.yq008.basepro.util.downtime;

import io.reactivex.functions.Consumer;

class NextTickConsumer implements Consumer<Long> {
    final DownTimer timer;

    NextTickConsumer(DownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        timer.listener.onTimeNext(aLong);
    }
}
