package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;

/**
 * Event message (register activity) carrying what its poster sets for its subscribers.
 */
public class MessageRegisterActivity {
    public UserActivityInfoResultBean.DataBean data;
}
