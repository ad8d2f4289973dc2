/*
 * Implements IAppVersionDataSource2 with no members of its own.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl.test;

import com.ralsavan.country.data.datasource.test.IAppVersionDataSource2;

public class AppVersionDataSourceImpl2 implements IAppVersionDataSource2{
}
