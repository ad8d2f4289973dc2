package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The helper init data as Gson reads and writes it: channelList and helpCenterList.
 */
public class HelperInitDataBean {
    private List<ChannelListBean> channelList;
    private ArrayList<HelpCenterListBean> helpCenterList;

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public ArrayList<HelpCenterListBean> getHelpCenterList() {
        return helpCenterList;
    }

    public void setHelpCenterList(ArrayList<HelpCenterListBean> helpCenterList) {
        this.helpCenterList = helpCenterList;
    }

    /**
     * One help center list entry of the helper init data: title and id.
     */
    public static class HelpCenterListBean {
        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One channel list entry of the helper init data: id and name.
     */
    public static class ChannelListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
