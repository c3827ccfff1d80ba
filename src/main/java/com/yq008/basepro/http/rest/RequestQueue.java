package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Delivery;
import com.yq008.basepro.http.Http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Runs requests on its worker threads. Each request's listener gets onStart, then onSucceed or
 * onFailed, then onFinish, all on the delivery's (main) thread. A canceled request delivers
 * nothing from the moment it is canceled.
 */
public class RequestQueue {
    private final ExecutorService executor;
    private final Delivery delivery;
    private final List<Request<?>> requests = new ArrayList<>();

    public RequestQueue(ExecutorService executor, Delivery delivery) {
        this.executor = executor;
        this.delivery = delivery;
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        request.onPreResponse(what, listener);
        synchronized (requests) {
            requests.add(request);
        }
        // Checked again on the delivering thread, so a cancel made there stops later callbacks.
        final Delivery requestDelivery = new Delivery() {
            @Override
            public void post(final Runnable runnable) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!request.isCanceled()) runnable.run();
                    }
                });
            }
        };
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    // A new Messenger per callback: Messenger reads its command when it runs.
                    Messenger.prepare(what, listener).start().post(requestDelivery);
                    Response<T> response = Http.getInstance().startRequestSync(request);
                    Messenger.prepare(what, listener).response(response).post(requestDelivery);
                    Messenger.prepare(what, listener).finish().post(requestDelivery);
                }
                synchronized (requests) {
                    requests.remove(request);
                }
            }
        });
    }

    public void cancelAll() {
        synchronized (requests) {
            for (Request<?> request : requests) request.cancel();
        }
    }

    /**
     * Cancels the queued and running requests whose cancel sign is this very object.
     */
    public void cancelBySign(Object sign) {
        synchronized (requests) {
            for (Request<?> request : requests) {
                if (request.getCancelSign() == sign) request.cancel();
            }
        }
    }

    /**
     * Cancels everything and ends the worker threads; the queue takes no more requests.
     */
    public void stop() {
        cancelAll();
        executor.shutdownNow();
    }
}
