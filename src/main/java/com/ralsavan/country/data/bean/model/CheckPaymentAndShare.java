/*
 * Carries one reply that bundles a status code with an activity summary and one join record. After
 * parsing, a caller reads code and then the two nested objects, either of which is null when its
 * key is absent. The nested classes are static, so they can be built without an enclosing
 * instance. All three types are plain holders with no logic or checks.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The check payment and share as Gson reads and writes it: code, activityInfo and joinInfo.
 */
public class CheckPaymentAndShare {
    /**
     * A primitive int, so a reply without a code key leaves it at 0; compare against the server's
     * codes rather than testing for presence.
     */
    private int code;
    private ActivityInfoBean activityInfo;
    private JoinInfoBean joinInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public JoinInfoBean getJoinInfo() {
        return joinInfo;
    }

    public void setJoinInfo(JoinInfoBean joinInfo) {
        this.joinInfo = joinInfo;
    }

    /**
     * One activity info entry of the check payment and share: peopleMinNum, joinNum, residueTime,
     * sharePicUrl, shareUrl and 4 more.
     */
    public static class ActivityInfoBean {
        /**
         * Counts and times are plain ints with no unit stored here; residueTime is kept as sent,
         * so any conversion to a countdown belongs to the caller.
         */
        private int peopleMinNum;
        private int joinNum;
        private int residueTime;
        private String sharePicUrl;
        private String shareUrl;
        /**
         * Typed int while originalPrice below is a String, so a price with a fractional part
         * cannot be held here, and the two prices need different handling when compared or shown.
         */
        private int activityPrice;
        private String goodsName;
        private String originalPrice;
        private String coverUrl;

        public int getPeopleMinNum() {
            return peopleMinNum;
        }

        public void setPeopleMinNum(int peopleMinNum) {
            this.peopleMinNum = peopleMinNum;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public int getResidueTime() {
            return residueTime;
        }

        public void setResidueTime(int residueTime) {
            this.residueTime = residueTime;
        }

        public String getSharePicUrl() {
            return sharePicUrl;
        }

        public void setSharePicUrl(String sharePicUrl) {
            this.sharePicUrl = sharePicUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(int activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }

    /**
     * One join info entry of the check payment and share: logoUrl, userName and createTime.
     */
    public static class JoinInfoBean {
        /**
         * A single record, not a list; createTime stays as the server's text with no parsing into
         * a date.
         */
        private String logoUrl;
        private String userName;
        private String createTime;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
