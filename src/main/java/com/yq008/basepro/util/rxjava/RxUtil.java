/*
 * Runs an RxIOUITask's two halves in sequence: the IO half on an RxJava IO thread, then the UI
 * half on the Android main thread, with the same task object passed through both so its value
 * carries the result.
 */
package com.yq008.basepro.util.rxjava;

import com.yq008.basepro.util.rxjava.bean.RxIOUITask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> void executeRxTaskInIO(RxIOUITask<T> task) {
        Observable.just(task)
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<RxIOUITask<T>>() {
                    @Override
                    public void accept(RxIOUITask<T> t) throws Exception {
                        t.doInIOThread();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxIOUITask<T>>() {
                    @Override
                    public void accept(RxIOUITask<T> t) throws Exception {
                        t.doInUIThread();
                    }
                });
    }
}
