/*
 * Passes an AIP query status result to subscribers, and across Android components as a Parcelable
 * by handing the parcel work to the wrapped bean. A subscriber that receives a plain Object tests
 * it with isCurrentType and then casts it with transformToCurrentType. The nested
 * AipQueryStatusResultBeanBean and its DataBean only hold a company draft reference, and the outer
 * message's parcel code does not touch them.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;

/**
 * Event message (AIP query status result) carrying what its poster sets for its subscribers:
 * aipQueryStatusResultBean.
 */
public class MessageAIPQueryStatusResult implements Parcelable {
    private AIPQueryStatusResultBean aipQueryStatusResultBean;

    public AIPQueryStatusResultBean getAipQueryStatusResultBean() {
        return aipQueryStatusResultBean;
    }

    public void setAipQueryStatusResultBean(AIPQueryStatusResultBean aipQueryStatusResultBean) {
        this.aipQueryStatusResultBean = aipQueryStatusResultBean;
    }

    public MessageAIPQueryStatusResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class along with its fields, so a null bean is
        // allowed and comes back as null.
        dest.writeParcelable(this.aipQueryStatusResultBean, flags);
    }

    protected MessageAIPQueryStatusResult(Parcel in) {
        // The class loader lets Android find the bean's CREATOR while reading, so it must be one
        // that can load AIPQueryStatusResultBean.
        this.aipQueryStatusResultBean = in.readParcelable(AIPQueryStatusResultBean.class.getClassLoader());
    }

    public static final Creator<MessageAIPQueryStatusResult> CREATOR = new Creator<MessageAIPQueryStatusResult>() {
        @Override
        public MessageAIPQueryStatusResult createFromParcel(Parcel source) {
            return new MessageAIPQueryStatusResult(source);
        }

        @Override
        public MessageAIPQueryStatusResult[] newArray(int size) {
            return new MessageAIPQueryStatusResult[size];
        }
    };


    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageAIPQueryStatusResult;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageAIPQueryStatusResult transformToCurrentType(Object o) {
        return (MessageAIPQueryStatusResult) o;
    }

    /**
     * One aip query status result bean entry of the message AIP query status result: data.
     */
    public static class AipQueryStatusResultBeanBean {
        /**
         * Neither this class nor its nested DataBean implements Parcelable, so writeToParcel never
         * writes them.
         */
        private AipQueryStatusResultBeanBean.DataBean data;

        public AipQueryStatusResultBeanBean.DataBean getData() {
            return data;
        }

        public void setData(AipQueryStatusResultBeanBean.DataBean data) {
            this.data = data;
        }

        /**
         * One data entry of the aip query status result bean: companyDraft.
         */
        public static class DataBean {
            /**
             * Reuses the draft type from AIPQueryStatusResultBean instead of declaring its own.
             */
            private AIPQueryStatusResultBean.DataBean.CompanyDraftBean companyDraft;

            public AIPQueryStatusResultBean.DataBean.CompanyDraftBean getCompanyDraft() {
                return companyDraft;
            }

            public void setCompanyDraft(AIPQueryStatusResultBean.DataBean.CompanyDraftBean companyDraft) {
                this.companyDraft = companyDraft;
            }
        }
    }
}
