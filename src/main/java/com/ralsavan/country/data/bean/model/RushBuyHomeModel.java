package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list, picked by its delegate by class.
 */
public class RushBuyHomeModel extends BaseAdapterItem {
    public RushBuyHomeResultBean flashModel = new RushBuyHomeResultBean();
}
