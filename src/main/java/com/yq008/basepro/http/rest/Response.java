package com.yq008.basepro.http.rest;

/**
 * Result of one request: the parsed body, or the exception that stopped it.
 */
public class Response<T> {
    private final int responseCode;
    private final T result;
    private final Exception exception;

    public Response(int responseCode, T result, Exception exception) {
        this.responseCode = responseCode;
        this.result = result;
        this.exception = exception;
    }

    /**
     * The parsed body; null when the request failed.
     */
    public T get() {
        return result;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * The HTTP status code, 0 when no response arrived.
     */
    public int responseCode() {
        return responseCode;
    }
}
