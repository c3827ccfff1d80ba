/*
 * Checked exception that adds nothing to Exception: its four constructors pass an optional message
 * and cause straight through, so callers must catch or declare it.
 */
package com.yq008.basepro.http.error;

public class NetworkError extends Exception {

    public NetworkError() {
        super();
    }

    public NetworkError(String detailMessage) {
        super(detailMessage);
    }

    public NetworkError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 11548468L;

}
