/*
 * Queues listener callbacks for one request onto a Delivery. prepare binds the what id and the
 * listener. start, response and finish each set the command (-1, -2, -3) and return this. post
 * wraps the command in a Runnable that calls onStart, onSucceed or onFailed (chosen by
 * response.isSucceed()), or onFinish. With a null listener, post delivers nothing.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Delivery;

/**
 * 用来通知{@link OnResponseListener}的线程派发器。
 */
class Messenger<T> {

    final int what;

    final OnResponseListener<T> listener;

    Response<T> response;

    int command;

    private Messenger(int what, OnResponseListener<T> listener) {
        this.what = what;
        this.listener = listener;
    }

    /**
     * 准备线程派发器，在此决定方法的执行顺序。
     */
    static <T> Messenger<T> prepare(int what, OnResponseListener<T> listener) {
        return new Messenger<T>(what, listener);
    }

    /**
     * 开始服务，通知{@link OnResponseListener#onStart(int)}。
     */
    Messenger<T> start() {
        this.command = -1;
        return this;
    }

    Messenger<T> response(Response<T> response) {
        this.command = -2;
        this.response = response;
        return this;
    }

    /**
     * 结束服务，通知{@link OnResponseListener#onFinish(int)}。
     */
    Messenger<T> finish() {
        this.command = -3;
        return this;
    }

    /**
     * 发送通知。
     */
    void post(Delivery delivery) {
        if (listener != null) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    // A command of 0 is the field default when none of start, response or finish
                    // was called; it matches no case, so the runnable does nothing.
                    switch (command) {
                        case -1:
                            listener.onStart(what);
                            break;
                        case -2:
                            if (response.isSucceed())
                                listener.onSucceed(what, response);
                            else
                                listener.onFailed(what, response);
                            break;
                        case -3:
                            listener.onFinish(what);
                            break;
                    }
                }
            });
        }
    }
}
