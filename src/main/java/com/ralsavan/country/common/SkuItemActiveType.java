package com.ralsavan.country.common;

/**
 * Sale state of a SKU: normal, in a promotion or in a flash sale.
 */
public enum SkuItemActiveType {
    NORAML,
    PROMOTION,
    FLASH_SALE
}
