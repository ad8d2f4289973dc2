package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.RegisterOriginType;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;

/**
 * Event message (register origin) carrying what its poster sets for its subscribers: type and
 * data.
 */
public class MessageRegisterOrigin {
    public RegisterOriginType type;
    public UserRegisterInfoOriginResultBean.DataBean data;
}
