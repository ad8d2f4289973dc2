/*
 * Extends ServerException, so a handler that catches ServerException also catches this one. The
 * constructors forward their arguments unchanged to it.
 */
package com.ralsavan.country.framework.exception;

/**
 * The flash sale goods have no stock left.
 */
public class RushBuyNoStockException extends ServerException {

    public RushBuyNoStockException() {
        super();
    }

    public RushBuyNoStockException(String message) {
        super(message);
    }

    public RushBuyNoStockException(Throwable cause) {
        super(cause);
    }

    public RushBuyNoStockException(String message, Throwable cause) {
        super(message, cause);
    }
}
