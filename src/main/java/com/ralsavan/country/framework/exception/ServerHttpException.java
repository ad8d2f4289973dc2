/*
 * Signals that the server answered with an HTTP error status; each constructor hands its message
 * and cause straight to ServerException.
 */
package com.ralsavan.country.framework.exception;

/**
 * The server answered with an HTTP error status.
 */
public class ServerHttpException extends ServerException {

    public ServerHttpException() {
        super();
    }

    public ServerHttpException(String message) {
        super(message);
    }

    public ServerHttpException(Throwable cause) {
        super(cause);
    }

    public ServerHttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
