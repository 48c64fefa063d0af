/*
 * Holds a pair of strings, show and monName, in a serializable object, set by the constructor and
 * changeable through setters. show is stored as a String, not a boolean, and nothing here
 * interprets either value; toString prints both.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class OtherMonBean implements Serializable {

    private String show;
    private String monName;

    public OtherMonBean(String show, String monName) {
        this.show = show;
        this.monName = monName;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getMonName() {
        return monName;
    }

    public void setMonName(String monName) {
        this.monName = monName;
    }

    @Override
    public String toString() {
        return "OtherMonBean{" +
                "show='" + show + '\'' +
                ", monName='" + monName + '\'' +
                '}';
    }
}
