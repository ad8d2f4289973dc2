package com.ralsavan.country.framework.exception;

/**
 * The user already has a flash sale record for the goods.
 */
public class RushBuyHasRecordException extends ServerException {

    public RushBuyHasRecordException() {
        super();
    }

    public RushBuyHasRecordException(String message) {
        super(message);
    }

    public RushBuyHasRecordException(Throwable cause) {
        super(cause);
    }

    public RushBuyHasRecordException(String message, Throwable cause) {
        super(message, cause);
    }
}
