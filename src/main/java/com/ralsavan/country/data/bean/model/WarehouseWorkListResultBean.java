package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class WarehouseWorkListResultBean {
    private int code;
    private List<WorkListBean> workList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class WorkListBean {
        private String pickerViewText;
        private String currentTime;
        private String id;

        public String getPickerViewText() {
            return pickerViewText;
        }

        public void setPickerViewText(String pickerViewText) {
            this.pickerViewText = pickerViewText;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
