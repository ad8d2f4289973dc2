package com.ralsavan.country.data.bean.entity;

/**
 * The user as Gson reads and writes it.
 */
public class UserEntity {

}
