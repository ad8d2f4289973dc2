package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class HelperDetailByCodeBean {
    private HelpCenterBean helpCenter;

    public HelpCenterBean getHelpCenter() {
        return helpCenter;
    }

    public void setHelpCenter(HelpCenterBean helpCenter) {
        this.helpCenter = helpCenter;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class HelpCenterBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
