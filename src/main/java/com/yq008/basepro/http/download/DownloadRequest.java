/*
 * A GET request that also carries the target folder and file name read by Downloader. Any params
 * added to it go into the query string.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.RequestMethod;

/**
 * A GET whose body is saved as fileFolder/fileName.
 */
public class DownloadRequest extends BasicRequest {
    private final String fileFolder;
    private final String fileName;

    public DownloadRequest(String url, String fileFolder, String fileName) {
        super(url, RequestMethod.GET);
        this.fileFolder = fileFolder;
        this.fileName = fileName;
    }

    public String getFileFolder() {
        return fileFolder;
    }

    public String getFileName() {
        return fileName;
    }
}
