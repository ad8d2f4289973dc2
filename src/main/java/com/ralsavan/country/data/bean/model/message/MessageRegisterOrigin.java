package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageRegisterOrigin {
    public int type;
    public UserRegisterInfoOriginResultBean.DataBean data;
}
