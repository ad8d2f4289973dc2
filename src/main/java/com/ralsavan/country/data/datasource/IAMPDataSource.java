/*
 * Declares AMP application calls in callback form: status query, person and company apply info,
 * and person and company apply posts. Person and company calls share listener and post-bean types
 * and differ only by which method is called.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.AMPPostBean;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.ToAMPApplyResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * AMP (marketing partner) application calls: status query, apply info and apply posts.
 */
public interface IAMPDataSource extends IBaseDataSource {

    interface OnToQueryAMPApply {
        void onDataLoad(AMPStatusResultBean ampStatusResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnAMPToApply {
        void onDataLoad(ToAMPApplyResultBean resultBean);
        void noDataAvailable(Exception e);
    }

    interface OnAMPApplyPost {
        /**
         * This BaseResultBean is the one in data.bean.model. It is not the framework.bean class
         * that the other data sources use.
         */
        void onDataLoad(BaseResultBean baseResultBean);
        void noDataAvailable(Exception e);
    }

    void queryAMPApplyStatus(long userId, OnToQueryAMPApply onToQueryAMPApply);

    /**
     * Uses the same OnAMPToApply and ToAMPApplyResultBean as toAMPCompanyApply.
     */
    void toAMPPersonApply(long userId, OnAMPToApply onToAMPPersonApply);

    void toAMPCompanyApply(long userId, OnAMPToApply onAMPCompanyApply);

    /**
     * Takes the same AMPPostBean as postAMPCompanyApply; only the method chosen decides person or
     * company.
     */
    void postAMPPersonApply(AMPPostBean ampPostBean, OnAMPApplyPost onAMPPersonApplyPost);

    void postAMPCompanyApply(AMPPostBean ampPostBean, OnAMPApplyPost onAMPCompanyApplyPost);
}
