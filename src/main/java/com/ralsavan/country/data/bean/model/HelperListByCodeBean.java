package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class HelperListByCodeBean {
    private ArrayList<HelperInitDataBean.HelpCenterListBean> helpCenterList;

    public ArrayList<HelperInitDataBean.HelpCenterListBean> getHelpCenterList() {
        return helpCenterList;
    }

    public void setHelpCenterList(ArrayList<HelperInitDataBean.HelpCenterListBean> helpCenterList) {
        this.helpCenterList = helpCenterList;
    }
}
