package com.ralsavan.country.data.bean.model.test;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class User implements Parcelable {
    private int diploma;
    private int workAge;
    private int netAge;
    private String firstName;
    private String lastName;
    private int userType;
    private long id;
    private String userName;

    public int getDiploma() {
        return diploma;
    }

    public void setDiploma(int diploma) {
        this.diploma = diploma;
    }

    public int getWorkAge() {
        return workAge;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
    }

    public int getNetAge() {
        return netAge;
    }

    public void setNetAge(int netAge) {
        this.netAge = netAge;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public User() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.diploma);
        dest.writeInt(this.workAge);
        dest.writeInt(this.netAge);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeInt(this.userType);
        dest.writeLong(this.id);
        dest.writeString(this.userName);
    }

    protected User(Parcel in) {
        this.diploma = in.readInt();
        this.workAge = in.readInt();
        this.netAge = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.userType = in.readInt();
        this.id = in.readLong();
        this.userName = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
