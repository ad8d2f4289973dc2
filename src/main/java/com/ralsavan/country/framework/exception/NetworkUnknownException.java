/*
 * Unchecked like the other network exception. The four constructors only forward message and cause
 * to RuntimeException, adding no fields or behavior.
 */
package com.ralsavan.country.framework.exception;

/**
 * A network failure of an unknown kind.
 */
public class NetworkUnknownException extends RuntimeException {

    public NetworkUnknownException() {
        super();
    }

    public NetworkUnknownException(String message) {
        super(message);
    }

    public NetworkUnknownException(Throwable cause) {
        super(cause);
    }

    public NetworkUnknownException(String message, Throwable cause) {
        super(message, cause);
    }
}
