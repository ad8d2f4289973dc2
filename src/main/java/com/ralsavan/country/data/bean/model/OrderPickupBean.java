package com.ralsavan.country.data.bean.model;

/**
 * The order pickup as Gson reads and writes it: appointmentPickupTime.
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
