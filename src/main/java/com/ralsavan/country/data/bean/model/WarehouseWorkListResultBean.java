package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for warehouse work list as Gson reads it: code and workList.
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
     * One work list entry of the warehouse work list result: pickerViewText, currentTime and id.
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
