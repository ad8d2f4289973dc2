package com.ralsavan.country.common;

/**
 * Where the product details screen was opened from ("goodsFromType" extra; 0 is a plain
 * opening, 2 the wholesale page).
 */
public class GoodsFromType {

    public static final int TYPE_AMP_EXCLUSICE = 1;
}
