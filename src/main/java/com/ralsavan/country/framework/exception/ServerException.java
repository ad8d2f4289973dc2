package com.ralsavan.country.framework.exception;

/**
 * The server answered, but with an error or data that cannot be used.
 */
public class ServerException extends RuntimeException {

    public ServerException() {
        super();
    }

    public ServerException(String message) {
        super(message);
    }

    public ServerException(Throwable cause) {
        super(cause);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ServerException newInstance(String message) {
        return new ServerException(message);
    }
}
