/*
 * Holds an apply reply made of a data object, three option lists and a status code, and flattens
 * it into a Parcel for passing between Android components. writeToParcel writes data, then the
 * three lists, then code, and the Parcel constructor reads them in that same order. The element
 * class of each list supplies the CREATOR that its typed read needs.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for to AMP apply as Gson reads it: data, diplomaList, workAgeList, netAgeList and
 * code.
 */
public class ToAMPApplyResultBean implements Parcelable {
    private AMPDataBean data;
    private List<DiplomaListBean> diplomaList;
    private List<WorkAgeListBean> workAgeList;
    private List<NetAgeListBean> netAgeList;
    /**
     * Stays 0 when the reply lacks the key.
     */
    private int code;

    public AMPDataBean getData() {
        return data;
    }

    public void setData(AMPDataBean data) {
        this.data = data;
    }

    public List<DiplomaListBean> getDiplomaList() {
        return diplomaList;
    }

    public void setDiplomaList(List<DiplomaListBean> diplomaList) {
        this.diplomaList = diplomaList;
    }

    public List<WorkAgeListBean> getWorkAgeList() {
        return workAgeList;
    }

    public void setWorkAgeList(List<WorkAgeListBean> workAgeList) {
        this.workAgeList = workAgeList;
    }

    public List<NetAgeListBean> getNetAgeList() {
        return netAgeList;
    }

    public void setNetAgeList(List<NetAgeListBean> netAgeList) {
        this.netAgeList = netAgeList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ToAMPApplyResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data carries its class name so readParcelable can find its CREATOR. The lists are
        // written without class names because their element types are fixed.
        dest.writeParcelable(this.data, flags);
        dest.writeTypedList(this.diplomaList);
        dest.writeTypedList(this.workAgeList);
        dest.writeTypedList(this.netAgeList);
        dest.writeInt(this.code);
    }

    protected ToAMPApplyResultBean(Parcel in) {
        // The AMPDataBean class loader resolves the class name written just above. A null data
        // comes back null.
        this.data = in.readParcelable(AMPDataBean.class.getClassLoader());
        // Each list is rebuilt with its element CREATOR, in the order written. A list written as
        // null comes back null.
        this.diplomaList = in.createTypedArrayList(DiplomaListBean.CREATOR);
        this.workAgeList = in.createTypedArrayList(WorkAgeListBean.CREATOR);
        this.netAgeList = in.createTypedArrayList(NetAgeListBean.CREATOR);
        this.code = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the reply.
     */
    public static final Creator<ToAMPApplyResultBean> CREATOR = new Creator<ToAMPApplyResultBean>() {
        @Override
        public ToAMPApplyResultBean createFromParcel(Parcel source) {
            return new ToAMPApplyResultBean(source);
        }

        @Override
        public ToAMPApplyResultBean[] newArray(int size) {
            return new ToAMPApplyResultBean[size];
        }
    };
}
