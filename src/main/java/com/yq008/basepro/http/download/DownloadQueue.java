/*
 * Runs downloads on the pool from Http.newDownloadQueue: add submits one job per call, so at most
 * the pool size run at once. The listener is not moved to another thread.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Http;

import java.util.concurrent.ExecutorService;

/**
 * Runs downloads on its own threads; the listener is called on the download's thread.
 */
public class DownloadQueue {
    private final ExecutorService executor;
    /**
     * One Downloader serves all jobs; it holds only the NetworkExecutor, so concurrent jobs share
     * no per-download state.
     */
    private final Downloader downloader = new Downloader(Http.getInstance().getNetworkExecutor());

    public DownloadQueue(ExecutorService executor) {
        this.executor = executor;
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                downloader.download(what, request, listener);
            }
        });
    }
}
