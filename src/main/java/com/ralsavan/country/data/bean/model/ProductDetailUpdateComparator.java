package com.ralsavan.country.data.bean.model;

import java.util.Comparator;

/**
 * Orders the promotion entries of a product page by their isFlash flag, smallest first, so that
 * the flash-sale entry (isFlash 0) comes first and the page can show its countdown from the head
 * of the list. Entries with the same flag keep their order (Collections.sort is stable).
 */
public class ProductDetailUpdateComparator implements Comparator<ProductDetailPromoteBeen> {

    @Override
    public int compare(ProductDetailPromoteBeen o1, ProductDetailPromoteBeen o2) {
        return Integer.compare(o1.getIsFlash(), o2.getIsFlash());
    }
}
