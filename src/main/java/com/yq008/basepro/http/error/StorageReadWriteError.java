/*
 * Checked exception with no state of its own: each of the four constructors forwards its optional
 * message and cause to Exception, and it declares a serialVersionUID.
 */
package com.yq008.basepro.http.error;

public class StorageReadWriteError extends Exception {

    public StorageReadWriteError() {
        super();
    }

    public StorageReadWriteError(String detailMessage) {
        super(detailMessage);
    }

    public StorageReadWriteError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public StorageReadWriteError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 178946465L;

}
