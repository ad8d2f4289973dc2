package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;

/**
 * The helper list by code as Gson reads and writes it: helpCenterList.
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
