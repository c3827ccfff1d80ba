/*
 * Checked exception whose four constructors mirror Exception's, forwarding message and cause
 * unchanged. It has no fields or methods of its own, so only its type tells it apart.
 */
package com.yq008.basepro.http.error;

/**
 * 空间不足
 */
public class StorageSpaceNotEnoughError extends Exception {

    public StorageSpaceNotEnoughError() {
        super();
    }

    public StorageSpaceNotEnoughError(String detailMessage) {
        super(detailMessage);
    }

    public StorageSpaceNotEnoughError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public StorageSpaceNotEnoughError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 11786348L;

}
