package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (order make terms) carrying what its poster sets for its subscribers: terms.
 */
public class MessageOrderMakeTerms {
    public String terms;
}
