/*
 * Checked exception whose four constructors hand message and cause straight to Exception. It keeps
 * no extra state beyond its serialVersionUID.
 */
package com.yq008.basepro.http.error;

/**
 * url错误
 */
public class URLError extends Exception {

    public URLError() {
        super();
    }

    public URLError(String detailMessage) {
        super(detailMessage);
    }

    public URLError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public URLError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 114946L;

}
