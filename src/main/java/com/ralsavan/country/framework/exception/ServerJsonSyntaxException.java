package com.ralsavan.country.framework.exception;

/**
 * The server's answer is not the JSON the app expects.
 */
public class ServerJsonSyntaxException extends ServerException {

    public ServerJsonSyntaxException() {
        super();
    }

    public ServerJsonSyntaxException(String message) {
        super(message);
    }

    public ServerJsonSyntaxException(Throwable cause) {
        super(cause);
    }

    public ServerJsonSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
