/*
 * Holds the AMP contact-all reply as a list of users, where each user can hold its own list of
 * child users, so the data forms a tree. The outer result is only a Gson target and is not
 * Parcelable. Each UsersBean is Parcelable: its writeToParcel sends the child list through
 * writeList, which parcels every child by calling this same method, so a user travels together
 * with its whole subtree.
 */
package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for AMP contact all as Gson reads it: users.
 */
public class AMPContactAllResultBean {
    /**
     * Null when the reply has no users key; the getter returns the stored list itself, not a copy.
     */
    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * One users entry of the AMP contact all result: id, logoUrl, userName, childs, firstName and
     * 4 more.
     */
    public static class UsersBean implements Parcelable {
        /**
         * A long, so it is 0 when Gson finds no id.
         */
        private long id;
        private String logoUrl;
        private String userName;
        /**
         * Same type as the parent, so the nesting depth is set only by the data; parceling
         * recurses once per level.
         */
        private List<UsersBean> childs;
        private String firstName;
        private String lastName;
        private String parentUserName;
        private String level;
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public List<UsersBean> getChilds() {
            return childs;
        }

        public void setChilds(List<UsersBean> childs) {
            this.childs = childs;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public void setParentUserName(String parentUserName) {
            this.parentUserName = parentUserName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public UsersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, logoUrl and userName, then the child list, then the five remaining strings;
         * the Parcel constructor must read them in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.logoUrl);
            dest.writeString(this.userName);
            dest.writeList(this.childs);
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeString(this.parentUserName);
            dest.writeString(this.level);
            dest.writeString(this.createTime);
        }

        protected UsersBean(Parcel in) {
            this.id = in.readLong();
            this.logoUrl = in.readString();
            this.userName = in.readString();
            // readList adds into an existing list rather than returning one, so a new ArrayList is
            // made first. The UsersBean class loader lets it rebuild each child from its stored
            // class name.
            this.childs = new ArrayList<UsersBean>();
            in.readList(this.childs, UsersBean.class.getClassLoader());
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.parentUserName = in.readString();
            this.level = in.readString();
            this.createTime = in.readString();
        }

        /**
         * Used by Android, and by readList for each child, to recreate UsersBean instances.
         */
        public static final Creator<UsersBean> CREATOR = new Creator<UsersBean>() {
            @Override
            public UsersBean createFromParcel(Parcel source) {
                return new UsersBean(source);
            }

            @Override
            public UsersBean[] newArray(int size) {
                return new UsersBean[size];
            }
        };
    }
}
