package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page functions); its delegate picks it by class.
 */
public class HomePageFunctionsModel extends BaseAdapterItem {

}
