/*
 * Checked exception with the four usual constructors, each handing its message and cause unchanged
 * to Exception. It carries no fields beyond its serialVersionUID.
 */
package com.yq008.basepro.http.error;

/**
 * 没有找到缓存
 */
public class NotFoundCacheError extends Exception {

    public NotFoundCacheError() {
        super();
    }

    public NotFoundCacheError(String detailMessage) {
        super(detailMessage);
    }

    public NotFoundCacheError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotFoundCacheError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 115481468L;

}
