package com.ralsavan.country.data.datasource.db.base;

/**
 * Columns every contract table has: the local row key.
 */
public class BaseColumns {

    public static final String _ID = "_id";

    public static final String _COUNT = "_count";
}
