package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (rush buy home on going); its delegate picks it by class.
 */
public class RushBuyHomeOnGoingBean extends BaseAdapterItem {
    public RushBuyHomeResultBean.DataBean data = new RushBuyHomeResultBean.DataBean();
}
