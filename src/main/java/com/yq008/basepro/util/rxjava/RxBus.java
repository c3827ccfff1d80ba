/*
 * Process-wide publish/subscribe keyed by arbitrary tags. Each register call adds a new serialized
 * PublishSubject to the tag's list and returns it as the subscriber's Observable; post pushes one
 * item to every subject in that list, and unregister removes one subject and drops the tag once
 * its list is empty. register and unregister are synchronized, while post reads without a lock.
 */
package com.yq008.basepro.util.rxjava;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus. Events go to every observable registered under an equal tag.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();

    /**
     * ConcurrentHashMap rejects null keys, so a null tag throws. The copy-on-write lists let post
     * iterate while another thread registers or unregisters.
     */
    private final Map<Object, List<Subject<Object>>> subjects = new ConcurrentHashMap<>();

    public static RxBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> register(Object tag) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(tag, list);
        }
        // Serialized so onNext calls from several posting threads reach subscribers one at a time;
        // as a PublishSubject it delivers only items posted after subscription.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        list.add(subject);
        return (Observable<T>) subject;
    }

    public synchronized void unregister(Object tag, Observable<?> observable) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            // Removal uses equality, which for subjects is identity, so only the exact Observable
            // returned by register is removed.
            list.remove(observable);
            if (list.isEmpty()) subjects.remove(tag);
        }
    }

    /**
     * content must not be null (RxJava 2 refuses null items).
     */
    public void post(Object tag, Object content) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            // A tag with no registrations drops the event silently.
            for (Subject<Object> subject : list) subject.onNext(content);
        }
    }
}
