/*
 * An unchecked exception, so methods may throw it without declaring it. Its four constructors pass
 * message and cause straight to RuntimeException.
 */
package com.ralsavan.country.framework.exception;

/**
 * The server could not be reached (no connection, time-out).
 */
public class NetworkConnectExcepton extends RuntimeException {

    public NetworkConnectExcepton() {
        super();
    }

    public NetworkConnectExcepton(String message) {
        super(message);
    }

    public NetworkConnectExcepton(Throwable cause) {
        super(cause);
    }

    public NetworkConnectExcepton(String message, Throwable cause) {
        super(message, cause);
    }
}
