package com.ralsavan.country.data.bean.entity;

/**
 * The dog as Gson reads and writes it.
 */
public class DogEntity {

}
