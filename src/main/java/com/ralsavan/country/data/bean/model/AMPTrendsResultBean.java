package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class AMPTrendsResultBean {
    private List<Object> benefitList;

    public List<Object> getBenefitList() {
        return benefitList;
    }

    public void setBenefitList(List<Object> benefitList) {
        this.benefitList = benefitList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class BenefitListBean {

    }
}
