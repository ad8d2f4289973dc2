package cn.lansus.wj.picktimedialog.model;

import java.util.Calendar;

/**
 * Stand-in for the picktimedialog library's time range (the library is not served here): a start
 * and an end time, either of which may be null.
 */
public class VehicleTraceTime {

    private Calendar startTime;
    private Calendar endTime;

    public VehicleTraceTime(Calendar startTime, Calendar endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }
}
