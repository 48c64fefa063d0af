/*
 * Pairs a ydh String with a goodno String, both set by the constructor, replaceable by setters and
 * printed by toString; the class can be written with Java serialization.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class WaitScanInfoBean implements Serializable {

    private String ydh;
    private String goodno;

    /**
     * Both arguments are stored unchanged, and null is accepted for either.
     */
    public WaitScanInfoBean(String ydh, String goodno) {
        this.ydh = ydh;
        this.goodno = goodno;
    }

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getGoodno() {
        return goodno;
    }

    public void setGoodno(String goodno) {
        this.goodno = goodno;
    }

    @Override
    public String toString() {
        return "WaitScanInfoBean{" +
                "ydh='" + ydh + '\'' +
                ", goodno='" + goodno + '\'' +
                '}';
    }
}
