package com.ralsavan.country.framework.bean;

/**
 * Base of the messages that screens send each other through RxBus and EventBus.
 */
public class BaseMessageBean {
}
