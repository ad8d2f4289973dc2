/*
 * Mutable SMS verification message holding the captcha key, phone and country code together with
 * user query and send result beans. It extends BaseMessageBean and offers static test-and-cast
 * helpers for receivers that hold a plain Object.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.framework.bean.BaseMessageBean;

public class MessageSmsVerification extends BaseMessageBean{

    public String captchaKey;
    public String phone;
    public String countryCode;

    public UserQueryBeen userQueryBeen;
    public SendSmsResultBeen sendSmsResultBeen;


    /**
     * Prints only the three string fields and leaves out userQueryBeen and sendSmsResultBeen.
     */
    @Override
    public String toString() {
        return "MessageSmsVerification{" +
                "captchaKey='" + captchaKey + '\'' +
                ", phone='" + phone + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }

    public static boolean isCurrentType(Object item) {
        return item instanceof MessageSmsVerification;
    }

    public static MessageSmsVerification transformToCurrentType(Object item) {
        // Throws ClassCastException for any other type, so call isCurrentType first.
        return  (MessageSmsVerification)item;
    }
}
