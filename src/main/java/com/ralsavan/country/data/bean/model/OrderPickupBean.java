package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderPickupBean {
    private String appointmentPickupTime;

    public String getAppointmentPickupTime() {
        return appointmentPickupTime;
    }

    public void setAppointmentPickupTime(String appointmentPickupTime) {
        this.appointmentPickupTime = appointmentPickupTime;
    }
}
