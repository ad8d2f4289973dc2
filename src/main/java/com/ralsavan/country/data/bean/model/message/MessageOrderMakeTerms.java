package com.ralsavan.country.data.bean.model.message;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageOrderMakeTerms {
    public String terms;
}
