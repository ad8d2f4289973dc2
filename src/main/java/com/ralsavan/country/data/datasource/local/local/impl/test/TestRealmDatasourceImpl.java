/*
 * Implements the Realm-style test data-source interface with fixed return values and no storage,
 * so nothing passed to addUser can be read back by any query.
 */
package com.ralsavan.country.data.datasource.local.local.impl.test;

import com.ralsavan.country.data.bean.entity.DogEntity;
import com.ralsavan.country.data.bean.entity.UserEntity;
import com.ralsavan.country.data.bean.model.test.User;
import com.ralsavan.country.data.datasource.test.ITestRealmData1Source;

import java.util.List;

/**
 * Placeholder test data source; every query returns no data.
 */
public class TestRealmDatasourceImpl implements ITestRealmData1Source {

    private final String TAG = TestLocalDataSourceImpl.class.getSimpleName();

    @Override
    public long addUser(UserEntity user) {
        // Always returns 0 as the id of the added user, whatever entity is passed in.
        return 0;
    }

    @Override
    public List<DogEntity> getAllDog() {
        // Returns null rather than an empty list, as does every other query below, so callers must
        // check for null before iterating or reading fields.
        return null;
    }

    @Override
    public List<UserEntity> getAllUser() {
        return null;
    }

    @Override
    public List<DogEntity> getDogByColor(String color) {
        return null;
    }

    @Override
    public List<DogEntity> getDogByName(String name) {
        return null;
    }

    @Override
    public List<DogEntity> getDogByUser(long id) {
        return null;
    }

    @Override
    public User getUserById(long id) {
        return null;
    }

    @Override
    public User getUserByName(String name) {
        return null;
    }
}
