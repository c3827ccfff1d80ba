package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Http;

/**
 * 下载执行者
 *
 */
public enum SyncDownloadExecutor {
    /**
     * Two constants, and the constructor runs once per constant, so each one holds its own
     * Downloader.
     */
    INSTANCE,
    AsyncRequestExecutor;

    private Downloader mDownloader;

    SyncDownloadExecutor() {
        this.mDownloader = new Downloader(Http.getInstance().getNetworkExecutor());
    }

    /**
     * 执行下载
     *
     * @param what     what
     * @param request  request
     * @param listener listener
     */
    public void execute(int what, DownloadRequest request, DownloadListener listener) {
        // Runs on the calling thread; what is handed back to the listener unchanged.
        mDownloader.download(what, request, listener);
    }
}
