/*
 * Checked exception whose four constructors pass message and cause to Exception. It also holds a
 * mutable errorBody string, which stays null until setErrorBody is called and is not part of the
 * message.
 */
package com.yq008.basepro.http.error;

public class ServerError extends Exception {
    public ServerError() {
        super();
    }

    public ServerError(String detailMessage) {
        super(detailMessage);
    }

    public ServerError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerError(Throwable throwable) {
        super(throwable);
    }

    private static final long serialVersionUID = 1854642L;

    private String errorBody;

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }
}
