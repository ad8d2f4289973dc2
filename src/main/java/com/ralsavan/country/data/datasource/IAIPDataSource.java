/*
 * Declares the AIP application calls in callback form, parallel to the ADP ones. Each method takes
 * a user id or an AIPApplyPostDataBean and reports through a listener. Every listener has a
 * success method and an error method that takes an Exception. The to-apply and re-apply result
 * beans match the fields of MessageToAIPApplyInfo.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.AIPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;

/**
 * AIP (importation partner) application calls. Each callback reports the parsed result bean or
 * the exception.
 */
public interface IAIPDataSource extends IBaseDataSource {

    interface OnAIPApplyCheck {
        void onDataLoad(AIPApplyCheckResultBean aIPApplyCheckResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnAIPApply {
        /**
         * Delivers AIPToApplyInfoResultBean, the type stored in
         * MessageToAIPApplyInfo.aipToApplyInfoResultBean.
         */
        void onDataLoad(AIPToApplyInfoResultBean aIPToApplyInfoResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnQueryAIPStatus {
        void onStatusQuerySuccess(AIPQueryStatusResultBean aIPQueryStatusResultBean);
        void onStatusQueryError(Exception e);
    }

    /**
     * One listener serves both postApply and postReApply; the callback carries only a
     * BaseResultBean and does not say which post ran.
     */
    interface OnAIPApplyPost {
        void onApplyPostSuccess(BaseResultBean baseResultBean);
        void onPostError(Exception e);
    }

    /**
     * Has the same simple name as IADPDataSource.OnGetReApplyInfo but delivers
     * AIPReApplyInfoResultBean, so code using both must qualify the name by its outer interface.
     */
    interface OnGetReApplyInfo {
        void onGetReApplyInfoSuccess(AIPReApplyInfoResultBean aIPReApplyInfoResultBean);
        void onGetReApplyInfoError(Exception e);
    }

    void checkForAIPApply(long userId, OnAIPApplyCheck onAIPApplyCheck);

    void applyForAIP(long userId, OnAIPApply onAIPApply);

    void queryAIPStattus(long userId, OnQueryAIPStatus onQueryAIPStatus);

    void postApply(AIPApplyPostDataBean aipApplyPostDataBean, OnAIPApplyPost onAIPApplyPost);

    /**
     * Named with its outer interface, but this is the same OnAIPApplyPost type that postApply
     * takes.
     */
    void postReApply(AIPApplyPostDataBean aipApplyPostDataBean, IAIPDataSource.OnAIPApplyPost onAIPApplyPost);

    void getReApplyInfo(long userId, OnGetReApplyInfo onGetReApplyInfo);
}
