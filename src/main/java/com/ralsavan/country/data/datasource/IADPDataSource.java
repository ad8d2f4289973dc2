/*
 * Declares the ADP application calls in callback form. Each method takes a user id or a post bean
 * plus a listener. Each listener has one method for the parsed result and one for an Exception.
 * The apply-info and re-apply-info result types are the same types that MessageToADPApplyInfo
 * carries, so a caller can pass a loaded result on through that message.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;

/**
 * ADP (distribution partner) application calls: apply check, apply info, apply and re-apply posts,
 * audit status. Each callback reports the parsed result bean or the exception.
 */
public interface IADPDataSource extends IBaseDataSource {

    interface OnADPApplyCheck {
        void onDataLoad(ADPApplyCheckResultBean adpApplyCheckResultBean);
        void noDataAvailable(Exception e);
    }

    /**
     * Delivers ADPToApplyInfoResultBean, the type held in
     * MessageToADPApplyInfo.adpToApplyInfoResultBean.
     */
    interface OnADPApply {
        void onDataLoad(ADPToApplyInfoResultBean adpToApplyInfoResultBean);
        void noDataAvailable(Exception e);
    }

    /**
     * Shared by postApply and postReApply, so the callback does not show which post produced it; a
     * listener used for both must track that itself.
     */
    interface OnADPApplyPost {
        void onApplyPostSuccess(BaseResultBean baseResultBean);
        void onPostError(Exception e);
    }

    interface OnQueryADPStatus {
        void onStatusQuerySuccess(ADPQueryStatusResultBean queryStatusResultBean);
        void onStatusQueryError(Exception e);
    }

    /**
     * Delivers ADPReApplyInfoResultBean, matching MessageToADPApplyInfo.adpReApplyInfoResultBean.
     */
    interface OnGetReApplyInfo {
        void onGetReApplyInfoSuccess(ADPReApplyInfoResultBean reApplyInfoResultBean);
        void onGetReApplyInfoError(Exception e);
    }

    void checkForADPApply(long userId, OnADPApplyCheck onADPApplyCheck);

    void applyForADP(long userId, OnADPApply onADPApply);

    /**
     * Takes the same ADPApplyPostDataBean as postApply; only the method chosen tells a re-apply
     * from a first apply.
     */
    void postReApply(ADPApplyPostDataBean applyPostDataBean, OnADPApplyPost onADPApplyPost);

    void postApply(ADPApplyPostDataBean applyPostDataBean, OnADPApplyPost onADPApplyPost);

    void queryADPStattus(long userId, OnQueryADPStatus onQueryADPStatus);

    void getReApplyInfo(long userId, OnGetReApplyInfo onGetReApplyInfo);
}
