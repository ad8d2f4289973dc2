package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (pay result finish) carrying what its poster sets for its subscribers.
 */
public class MessagePayResultFinish {

}
