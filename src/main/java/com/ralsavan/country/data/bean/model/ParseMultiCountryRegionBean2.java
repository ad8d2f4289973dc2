package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.entity.RegionInfoModel;
import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class ParseMultiCountryRegionBean2 {
    private int code;
    private List<RegionInfoModel> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RegionInfoModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<RegionInfoModel> dataList) {
        this.dataList = dataList;
    }
}
