package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * One point of a waybill's track: when, its status, the description, and where (0 when the reply
 * gave no usable coordinate). The constructor takes longitude before latitude.
 */
public class TrackInfoNodeBean implements Serializable {

    private String opTime;
    private String status;
    private String content;
    private float longitude;
    private float latitude;

    public TrackInfoNodeBean(String opTime, String status, String content, float longitude, float latitude) {
        this.opTime = opTime;
        this.status = status;
        this.content = content;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }
}
