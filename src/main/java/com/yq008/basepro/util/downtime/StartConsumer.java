/*
 * Subscribe-time callback that calls onTimeStart once when the countdown is subscribed, before the
 * first tick is delivered.
 */
package com.yq008.basepro.util.downtime;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class StartConsumer implements Consumer<Disposable> {
    final DownTimer timer;

    StartConsumer(DownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        timer.listener.onTimeStart();
    }
}
