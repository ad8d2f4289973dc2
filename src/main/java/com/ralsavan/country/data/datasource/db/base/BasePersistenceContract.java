package com.ralsavan.country.data.datasource.db.base;

/**
 * Base of the table contracts; a contract holds its column names in a nested Entry class.
 */
public abstract class BasePersistenceContract {

    protected BasePersistenceContract() {
    }
}
