package com.yq008.basepro.util.rxjava;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One screen's subscriptions and RxBus registrations, all released by clear().
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<Object> tags = new ArrayList<>();
    private final List<Observable<?>> observables = new ArrayList<>();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Calls onEvent on the main thread for every RxBus event posted under tag.
     */
    public <T> void add(Object tag, Consumer<T> onEvent) {
        Observable<T> observable = RxBus.get().register(tag);
        tags.add(tag);
        observables.add(observable);
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(onEvent));
    }

    /**
     * Posts an event under tag to every subscriber in the app; the tag itself is the content.
     */
    public void post(Object tag) {
        RxBus.get().post(tag, tag);
    }

    public void clear() {
        disposables.clear();
        for (int i = 0; i < tags.size(); i++) {
            RxBus.get().unregister(tags.get(i), observables.get(i));
        }
        tags.clear();
        observables.clear();
    }
}
