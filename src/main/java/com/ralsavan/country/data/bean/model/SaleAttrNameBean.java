/*
 * Describes one sale attribute as Gson parses it: a name, an int flag isHavPic, and its list of
 * values, each with an int id, a thumbnail url and the value text.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The sale attr name as Gson reads and writes it: isHavPic, valueList and attrName.
 */
public class SaleAttrNameBean {
    /**
     * An int, not a boolean, so it keeps whatever number the server sends; no value is mapped or
     * checked here.
     */
    private int isHavPic;
    /**
     * Null when the JSON has no valueList key.
     */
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
     * One value entry of the sale attr name: attrValueId, thumbUrl and attrValue.
     */
    public static class ValueBean {
        /**
         * Zero if the value comes without an id, since Gson leaves the int at its default.
         */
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
