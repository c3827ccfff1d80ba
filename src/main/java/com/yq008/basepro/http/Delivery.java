package com.yq008.basepro.http;

/**
 * Hands a callback to the thread that must run it; Http's delivery runs them on the main thread.
 */
public interface Delivery {
    void post(Runnable runnable);
}
