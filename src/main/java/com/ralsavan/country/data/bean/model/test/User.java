/*
 * Plain holder of eight private fields, each with a getter and setter and no checks or logic.
 * Numeric fields stay 0 and strings stay null until they are set.
 */
package com.ralsavan.country.data.bean.model.test;

/**
 * The user as Gson reads and writes it: diploma, workAge, netAge, firstName, lastName and 3 more.
 */
public class User {
    private int diploma;
    private int workAge;
    private int netAge;
    private String firstName;
    private String lastName;
    /**
     * Stored as a raw int with no range check; any value is accepted.
     */
    private int userType;
    /**
     * The only long field; the other numbers are int and the rest are strings.
     */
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
}
