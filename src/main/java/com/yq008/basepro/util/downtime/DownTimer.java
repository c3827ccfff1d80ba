/*
 * Counts down from count to 0 once per second and reports to a DownTimeListener. The helper
 * classes in this package serve as the RxJava callbacks and read these package-private fields.
 */
package com.yq008.basepro.util.downtime;

import com.yq008.basepro.util.rxjava.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     DownTimer downTimer = new DownTimer(this, 10, new DownTimeListener() {
 *      @Override
 *      public void onTimeStart() {
 *
 *      }
 *
 *       @Override
 *       public void onTimeNext(Long i) {
 *           L.e(i + "");
 *       }
 *
 *       @Override
 *       public void onTimeCompleted() {
 *           L.e("===ok===");
 *       }
 *     });
 * </pre>
 */
public class DownTimer {
    DownTimeListener listener;
    RxManager rxManager;
    int count;

    public DownTimer(RxManager rxManager, int count, DownTimeListener listener) {
        this.rxManager = rxManager;
        this.count = count;
        this.listener = listener;
        // Counting begins during construction, and every callback dereferences listener.
        onStartCount();
    }

    public void onStartCount() {
        // interval emits 0, 1, 2 and so on, starting at once; take keeps 0 through count, and
        // these are mapped to count down to 0. For count 10 there are eleven ticks, 10 to 0, the
        // last ten seconds in. Each call starts another countdown.
        rxManager.add(Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new RemainingMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new StartConsumer(this))
                .doOnComplete(new CompleteAction(this)).subscribe(new NextTickConsumer(this)));
    }
}
