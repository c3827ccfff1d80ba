/*
 * download runs one request synchronously: it sends it through NetworkExecutor, rejects an HTTP
 * status of 400 or more, and reports onStart with the content length. It then creates the folder
 * and streams the body into the file in 8 KiB chunks, reporting percent progress and checking the
 * cancel flag before each write. Failures go through convert to onDownloadError, and the
 * connection is disconnected on every path.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.NetworkExecutor;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.error.StorageReadWriteError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads a request's body into its file on the calling thread. An existing file is replaced.
 */
public class Downloader {
    private final NetworkExecutor executor;

    public Downloader(NetworkExecutor executor) {
        this.executor = executor;
    }

    public void download(int what, DownloadRequest request, DownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = executor.execute(request);
            int code = connection.getResponseCode();
            if (code >= 400) throw new ServerError("Download failed with HTTP " + code);
            // -1 when the server sends no length; progress is then never reported.
            long allCount = connection.getContentLength();
            listener.onStart(what, new Headers(connection.getHeaderFields()), allCount);
            File folder = new File(request.getFileFolder());
            // The result of mkdirs is not checked; a folder that cannot be created shows up as a
            // failure to open the file below.
            folder.mkdirs();
            File file = new File(folder, request.getFileName());
            InputStream in = connection.getInputStream();
            OutputStream out;
            try {
                // FileOutputStream truncates an existing file before writing.
                out = new FileOutputStream(file);
            } catch (IOException e) {
                // The input stream is closed here because the finally below is not yet in effect;
                // StorageReadWriteError is not an IOException, so convert passes it through
                // unchanged.
                in.close();
                throw new StorageReadWriteError(e);
            }
            try {
                byte[] buffer = new byte[8192];
                long count = 0;
                int oldProgress = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Checked once per chunk; after a cancel, the bytes already written stay in
                    // the file.
                    if (request.isCanceled()) {
                        listener.onCancel(what);
                        return;
                    }
                    out.write(buffer, 0, len);
                    count += len;
                    if (allCount > 0) {
                        // Computed in long arithmetic, so large files do not overflow: 250 of 1000
                        // bytes gives 25. It is reported only when it changes, so there are at
                        // most 101 progress calls.
                        int progress = (int) (count * 100 / allCount);
                        if (progress != oldProgress) {
                            oldProgress = progress;
                            listener.onProgress(what, progress, count);
                        }
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            listener.onFinish(what, file.getAbsolutePath());
        } catch (Exception e) {
            listener.onDownloadError(what, NetworkExecutor.convert(e));
        } finally {
            // Also runs after the early return on cancel.
            if (connection != null) connection.disconnect();
        }
    }
}
