/*
 * Repository over user and dog data that forwards each query, and the insert, to the
 * ITestRealmData1Source given at construction and returns its result unchanged.
 */
package com.ralsavan.country.domain.repository.impl.test;

import com.ralsavan.country.data.bean.entity.DogEntity;
import com.ralsavan.country.data.bean.entity.UserEntity;
import com.ralsavan.country.data.bean.model.test.User;
import com.ralsavan.country.data.datasource.test.ITestRealmData1Source;

import java.util.List;

/**
 * Test repository of users and dogs: every call goes to the data source it was built with.
 */
public class TestRealm1Reposity implements ITestRealmData1Source {

    /**
     * The class both implements and wraps ITestRealmData1Source, so any source, including another
     * repository of this kind, can be put in its place.
     */
    private ITestRealmData1Source dataSource;

    public TestRealm1Reposity(ITestRealmData1Source dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public long addUser(UserEntity user) {
        // The returned id, and whatever a failed insert gives, come straight from the data source.
        return dataSource.addUser(user);
    }

    @Override
    public List<DogEntity> getAllDog() {
        return dataSource.getAllDog();
    }

    @Override
    public List<UserEntity> getAllUser() {
        return dataSource.getAllUser();
    }

    @Override
    public List<DogEntity> getDogByColor(String color) {
        return dataSource.getDogByColor(color);
    }

    @Override
    public List<DogEntity> getDogByName(String name) {
        return dataSource.getDogByName(name);
    }

    @Override
    public List<DogEntity> getDogByUser(long id) {
        return dataSource.getDogByUser(id);
    }

    @Override
    public User getUserById(long id) {
        // User lookups return the User model, while the lists hold the entity types, just as the
        // source gives them.
        return dataSource.getUserById(id);
    }

    @Override
    public User getUserByName(String name) {
        return dataSource.getUserByName(name);
    }
}
