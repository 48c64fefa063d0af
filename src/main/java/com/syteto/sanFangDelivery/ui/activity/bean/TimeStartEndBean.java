package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * The date range picked on the chart chooser, passed to each chart screen under "timestart_end".
 */
public class TimeStartEndBean implements Serializable {

    private String startTime;
    private String endTime;

    public TimeStartEndBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
