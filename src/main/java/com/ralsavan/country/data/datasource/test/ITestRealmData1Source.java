/*
 * Declares test reads and writes of users and their dogs. Adding a user returns a long. Dogs are
 * listed all together or filtered by color, name or owning user id. Users are looked up by id or
 * name and come back as the User model, not UserEntity.
 */
package com.ralsavan.country.data.datasource.test;

import com.ralsavan.country.data.bean.entity.DogEntity;
import com.ralsavan.country.data.bean.entity.UserEntity;
import com.ralsavan.country.data.bean.model.test.User;

import java.util.List;

/**
 * Test data source of users and their dogs.
 */
public interface ITestRealmData1Source {

    long addUser(UserEntity user);

    List<DogEntity> getAllDog();

    List<UserEntity> getAllUser();

    List<DogEntity> getDogByColor(String color);

    List<DogEntity> getDogByName(String name);

    List<DogEntity> getDogByUser(long id);

    User getUserById(long id);

    User getUserByName(String name);
}
