package com.yq008.basepro.http;

import android.os.Handler;
import android.os.Looper;

import com.yq008.basepro.http.download.DownloadQueue;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.RequestQueue;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.http.tools.IOUtils;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Entry of the request engine. Requests run over HttpURLConnection; queues run them on their own
 * worker threads and hand the callbacks to the main thread. Needs no Context, so it may be first
 * touched from anywhere.
 */
public class Http {
    private static final int DEFAULT_THREAD_POOL_SIZE = 3;

    private final NetworkExecutor networkExecutor = new NetworkExecutor();

    private final Delivery delivery = new Delivery() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void post(Runnable runnable) {
            handler.post(runnable);
        }
    };

    Http() {
    }

    public static Http getInstance() {
        return Holder.http;
    }

    public NetworkExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    public RequestQueue newRequestQueue() {
        return new RequestQueue(newExecutor(DEFAULT_THREAD_POOL_SIZE), delivery);
    }

    public DownloadQueue newDownloadQueue(int threadPoolSize) {
        return new DownloadQueue(newExecutor(threadPoolSize));
    }

    /**
     * Runs the request on the calling thread and parses the body with request.parseResponse.
     * Failures, an HTTP status of 400 or more, and parse exceptions end up in the Response.
     */
    public <T> Response<T> startRequestSync(Request<T> request) {
        int code = 0;
        T result = null;
        Exception exception = null;
        try {
            HttpURLConnection connection = networkExecutor.execute(request);
            try {
                code = connection.getResponseCode();
                Headers headers = new Headers(connection.getHeaderFields());
                byte[] body = IOUtils.toByteArray(code >= 400 ? connection.getErrorStream()
                        : connection.getInputStream());
                Logger.d(request.url() + " -> " + code);
                if (code >= 400)
                    throw new ServerError(code + " " + IOUtils.toString(body, "UTF-8"));
                result = request.parseResponse(headers, body);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            exception = NetworkExecutor.convert(e);
        }
        return new Response<>(code, result, exception);
    }

    private static ExecutorService newExecutor(int size) {
        return Executors.newFixedThreadPool(size, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "Http");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    private static class Holder {
        private static final Http http = new Http();
    }
}
