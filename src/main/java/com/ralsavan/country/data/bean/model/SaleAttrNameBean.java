package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class SaleAttrNameBean {
    private int isHavPic;
    private List<ValueBean> valueList;
    private String attrName;

    public int getIsHavPic() {
        return isHavPic;
    }

    public void setIsHavPic(int isHavPic) {
        this.isHavPic = isHavPic;
    }

    public List<ValueBean> getValueList() {
        return valueList;
    }

    public void setValueList(List<ValueBean> valueList) {
        this.valueList = valueList;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class ValueBean {
        private int attrValueId;
        private String thumbUrl;
        private String attrValue;

        public int getAttrValueId() {
            return attrValueId;
        }

        public void setAttrValueId(int attrValueId) {
            this.attrValueId = attrValueId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
