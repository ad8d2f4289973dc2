package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page shop header); its delegate picks it by class.
 */
public class HomePageShopHeaderModel extends BaseAdapterItem {

}
