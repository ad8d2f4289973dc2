/*
 * Holds the rush buys list answer as Gson fills it by reflection: the top data object carries two
 * RushBuyInfoBean groups, one read from ongingInfo and one from upcomingInfo, and each group lists
 * RushBuysBean entries. Nothing here computes or checks values; every getter returns what was
 * parsed or last set, and any object or list missing from the JSON stays null.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for rush buys list as Gson reads it: data.
 */
public class RushBuysListResultBean {
    /**
     * Null when the answer has no data object, so callers reach the two groups only after a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One rush buys entry of the rush buys list result: id, activityName, endDate, startDate,
     * timeLeft and 3 more.
     */
    public static class RushBuysBean {
        private long id;
        private String activityName;
        private String endDate;
        private String startDate;
        private long timeLeft;
        private String coverUrl;
        /**
         * currentTimeLeft and startCounting sit beside timeLeft with no logic tying them together
         * here; when the JSON lacks them Gson leaves 0 and false, and only the setters change them
         * afterwards.
         */
        private long currentTimeLeft;
        private boolean startCounting;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public long getCurrentTimeLeft() {
            return currentTimeLeft;
        }

        public void setCurrentTimeLeft(long currentTimeLeft) {
            this.currentTimeLeft = currentTimeLeft;
        }

        public boolean getStartCounting() {
            return startCounting;
        }

        public void setStartCounting(boolean startCounting) {
            this.startCounting = startCounting;
        }
    }

    /**
     * One rush buy info entry of the rush buys list result: rushBuys.
     */
    public static class RushBuyInfoBean {
        /**
         * Null, not empty, when a group comes without a rushBuys array.
         */
        private List<RushBuysBean> rushBuys;

        public List<RushBuysBean> getRushBuys() {
            return rushBuys;
        }

        public void setRushBuys(List<RushBuysBean> rushBuys) {
            this.rushBuys = rushBuys;
        }
    }

    /**
     * One data entry of the rush buys list result: ongingInfo and upcomingInfo.
     */
    public static class DataBean {
        /**
         * With Gson's default naming the key read is spelled exactly as this field, ongingInfo, so
         * renaming the field changes which key fills it.
         */
        private RushBuyInfoBean ongingInfo;
        private RushBuyInfoBean upcomingInfo;

        public RushBuyInfoBean getOngingInfo() {
            return ongingInfo;
        }

        public void setOngingInfo(RushBuyInfoBean ongingInfo) {
            this.ongingInfo = ongingInfo;
        }

        public RushBuyInfoBean getUpcomingInfo() {
            return upcomingInfo;
        }

        public void setUpcomingInfo(RushBuyInfoBean upcomingInfo) {
            this.upcomingInfo = upcomingInfo;
        }
    }
}
