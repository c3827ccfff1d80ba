package com.yq008.basepro.util.rxjava.bean;

/**
 * Work for RxUtil.executeRxTaskInIO: doInIOThread runs on an IO thread, then doInUIThread on the
 * main thread; value carries the result between them.
 */
public abstract class RxIOUITask<T> {
    private T value;

    public abstract void doInIOThread();

    public abstract void doInUIThread();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
