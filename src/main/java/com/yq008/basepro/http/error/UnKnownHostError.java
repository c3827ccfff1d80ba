/*
 * Checked exception with the standard four constructors forwarding message and cause to Exception.
 * It adds no state, so callers catch it by type alone.
 */
package com.yq008.basepro.http.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError() {
        super();
    }

    public UnKnownHostError(String detailMessage) {
        super(detailMessage);
    }

    public UnKnownHostError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UnKnownHostError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 1149646L;

}
