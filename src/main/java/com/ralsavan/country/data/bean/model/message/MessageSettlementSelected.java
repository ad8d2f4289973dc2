package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.SettlementType;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageSettlementSelected {
    public SettlementType settlementType;
}
