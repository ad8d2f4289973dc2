package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.SettlementType;

/**
 * Event message (settlement selected) carrying what its poster sets for its subscribers:
 * settlementType.
 */
public class MessageSettlementSelected {
    public SettlementType settlementType;
}
