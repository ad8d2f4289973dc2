package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (order dt pay no record); its delegate picks it by class.
 */
public class OrderDtPayNoRecordModel extends BaseAdapterItem {

}
