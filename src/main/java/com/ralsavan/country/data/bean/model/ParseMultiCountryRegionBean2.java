package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.entity.RegionInfoModel;
import java.util.List;

/**
 * Server answer for multi country region bean2 as Gson reads it: code and dataList.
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
