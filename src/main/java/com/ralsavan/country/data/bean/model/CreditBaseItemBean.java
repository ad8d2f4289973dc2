package com.ralsavan.country.data.bean.model;

/**
 * Common base of the rows in the credit application list; the adapter picks each row's view by its
 * subclass.
 */
public class CreditBaseItemBean {

}
