/*
 * Checked exception that only mirrors Exception: four constructors forward an optional message and
 * cause, and nothing else is stored.
 */
package com.yq008.basepro.http.error;

public class TimeoutError extends Exception {

    public TimeoutError() {
        super();
    }

    public TimeoutError(String detailMessage) {
        super(detailMessage);
    }

    public TimeoutError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public TimeoutError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 1164986L;

}
