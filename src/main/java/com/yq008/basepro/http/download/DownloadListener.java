package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Headers;

/**
 * Progress of one download; what is the id given with the request.
 */
public interface DownloadListener {

    void onStart(int what, Headers headers, long allCount);

    /**
     * @param progress 0..100, reported only when the size is known and the value changes.
     */
    void onProgress(int what, int progress, long fileCount);

    void onFinish(int what, String filePath);

    void onDownloadError(int what, Exception exception);

    void onCancel(int what);
}
