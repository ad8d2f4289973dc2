package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (rush buy home); its delegate picks it by class: flashModel.
 */
public class RushBuyHomeModel extends BaseAdapterItem {
    public RushBuyHomeResultBean flashModel = new RushBuyHomeResultBean();
}
