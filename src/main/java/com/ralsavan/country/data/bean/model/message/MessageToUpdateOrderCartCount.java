package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (to update order cart count) carrying what its poster sets for its subscribers.
 */
public class MessageToUpdateOrderCartCount {

}
