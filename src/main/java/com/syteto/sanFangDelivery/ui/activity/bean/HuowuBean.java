/*
 * Holds three strings in a serializable object, all set by the single constructor and then
 * available through getters and setters. Nothing validates or converts them; toString prints all
 * three, and a null value shows as the text null.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class HuowuBean implements Serializable {
    private String hkds;
    private String df;
    private String ds;

    public HuowuBean(String hkds, String df, String ds) {
        this.hkds = hkds;
        this.df = df;
        this.ds = ds;
    }

    @Override
    public String toString() {
        return "HuowuBean{" +
                "hkds='" + hkds + '\'' +
                ", df='" + df + '\'' +
                ", ds='" + ds + '\'' +
                '}';
    }

    public String getHkds() {
        return hkds;
    }

    public void setHkds(String hkds) {
        this.hkds = hkds;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }
}
