/*
 * Carries the outcome of a country or region pick back to the code that asked for it. It holds a
 * mode for single or multiple selection, a request code that ties the answer to its request, the
 * picked bean, a RegionInfoModel built from that bean, and a list of beans. The static helpers let
 * a receiver that only has a plain Object test its type, cast it and read its mode. Parceling
 * writes and reads mode, the single bean and the list, in that order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.entity.RegionInfoModel;
import com.ralsavan.country.framework.bean.BaseMessageBean;

import java.util.List;

/**
 * 国家地区选择的结果实体类
 */
public class CountrySelectedResultBean extends BaseMessageBean implements Parcelable {

    /** 单个地区选择 */
    public static final int MODE_SELECTED_SINGLE_ITEM = 1;

    /** 多个地区选择多个 */
    public static final int MODE_SELECTED_MULTI_ITEM = 2;

    /** 用于区分当前返回参数所属的请求。 */
    public int requestCode = -1;

    /**
     * 当前的模式。
     * MODE_SELECTED_SINGLE_ITEM：单个地区选择
     * MODE_SELECTED_MULTI_ITEM：多个地区选择多个
     */
    public int mode;

    /**
     * 国家地区bean
     */
    public CountryRegionBean countryRegionBean;

    /**
     * 国家地区封装bean
     */
    public RegionInfoModel regionInfoModel;

    /**
     * 国家地区列表
     */
    public List<CountryRegionBean> countryBeens;

    /**
     * 判断当前的实例是不是CountrySelectedResultBean类型
     */
    public static boolean isCurrentTypeBean(Object object){
        return object instanceof CountrySelectedResultBean;
    }

    /**
     * 将Object对象转成CountrySelectedResultBean
     */
    public static CountrySelectedResultBean transformObjectToResultBean(Object selectedResultBean){
        // The cast throws ClassCastException for a non-null object of any other type, so check
        // with isCurrentTypeBean first. A null argument passes through as null.
        return (CountrySelectedResultBean) selectedResultBean;
    }

    /**
     * 判断是不是单个地区选择的模式
     */
    public static boolean isSelectSingleCountryMode(Object selectedResultBean){
        // A null argument fails here with NullPointerException, because the cast yields null
        // before mode is read.
        return transformObjectToResultBean(selectedResultBean).mode == MODE_SELECTED_SINGLE_ITEM;
    }


    /**
     * 构造函数。用于初始化该类
     * @param mode 选择的模式。分为MODE_SELECTED_SINGLE_ITEM和MODE_SELECTED_MULTI_ITEM两种
     * @param requestType 用于区分当前返回参数所属的请求。
     * @param countryRegionBean 国家地区bean
     * @param countryBeens 国家地区列表
     */
    public CountrySelectedResultBean(int mode, int requestType, CountryRegionBean countryRegionBean, List<CountryRegionBean> countryBeens) {
        this.mode = mode;
        this.requestCode = requestType;
        this.countryRegionBean = countryRegionBean;
        // regionInfoModel is built from countryRegionBean once, here. Later assignments to the
        // public countryRegionBean field do not rebuild it.
        this.regionInfoModel = new RegionInfoModel(countryRegionBean);
        this.countryBeens = countryBeens;
    }


    protected CountrySelectedResultBean(Parcel in) {
        mode = in.readInt();
        // The class loader of CountryRegionBean lets readParcelable find its CREATOR. The list is
        // read with CREATOR directly through createTypedArrayList, which matches writeTypedList in
        // writeToParcel.
        countryRegionBean = in.readParcelable(CountryRegionBean.class.getClassLoader());
        countryBeens = in.createTypedArrayList(CountryRegionBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeParcelable(countryRegionBean, flags);
        dest.writeTypedList(countryBeens);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountrySelectedResultBean> CREATOR = new Creator<CountrySelectedResultBean>() {
        @Override
        public CountrySelectedResultBean createFromParcel(Parcel in) {
            return new CountrySelectedResultBean(in);
        }

        @Override
        public CountrySelectedResultBean[] newArray(int size) {
            return new CountrySelectedResultBean[size];
        }
    };

}
