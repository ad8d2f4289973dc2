package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (wholesale page goods header); its delegate picks it by class.
 */
public class WholesalePageGoodsHeaderModel extends BaseAdapterItem {

}
