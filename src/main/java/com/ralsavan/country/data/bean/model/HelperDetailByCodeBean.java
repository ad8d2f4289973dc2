package com.ralsavan.country.data.bean.model;

/**
 * The helper detail by code as Gson reads and writes it: helpCenter.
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
     * One help center entry of the helper detail by code: content.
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
