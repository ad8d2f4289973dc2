/*
 * Holds a status code, a list of ProductItemBean entries and an end string, all returned unchanged
 * by the getters.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for recommend products as Gson reads it: code, recommendProducts and end.
 */
public class RecommendProductsResultBean {
    private int code;
    /**
     * This is null until set, so an empty list and a missing list are separate states that callers
     * may need to handle.
     */
    private List<ProductItemBean> recommendProducts;
    private String end;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ProductItemBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<ProductItemBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
