/*
 * Holds five strings in a serializable object, stored exactly as given, with a getter and setter
 * for each. The no-argument constructor leaves all five null until setters fill them, while the
 * five-argument constructor takes them in field order. Nothing parses the strings, so any numeric
 * meaning is up to the caller, and toString lists all five.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class FengQiFuKuanBean implements Serializable {

    private String xianfu;
    private String daofu;
    private String huifu;
    private String yuejie;
    private String shouxufei;

    public FengQiFuKuanBean() {
    }

    /**
     * All parameters are strings, so passing two of them in swapped order compiles without error
     * and only shows up as wrong values.
     */
    public FengQiFuKuanBean(String xianfu, String daofu, String huifu, String yuejie, String shouxufei) {
        this.xianfu = xianfu;
        this.daofu = daofu;
        this.huifu = huifu;
        this.yuejie = yuejie;
        this.shouxufei = shouxufei;
    }

    public String getXianfu() {
        return xianfu;
    }

    public void setXianfu(String xianfu) {
        this.xianfu = xianfu;
    }

    public String getDaofu() {
        return daofu;
    }

    public void setDaofu(String daofu) {
        this.daofu = daofu;
    }

    public String getHuifu() {
        return huifu;
    }

    public void setHuifu(String huifu) {
        this.huifu = huifu;
    }

    public String getYuejie() {
        return yuejie;
    }

    public void setYuejie(String yuejie) {
        this.yuejie = yuejie;
    }

    public String getShouxufei() {
        return shouxufei;
    }

    public void setShouxufei(String shouxufei) {
        this.shouxufei = shouxufei;
    }

    @Override
    public String toString() {
        return "FengQiFuKuanBean{" +
                "xianfu='" + xianfu + '\'' +
                ", daofu='" + daofu + '\'' +
                ", huifu='" + huifu + '\'' +
                ", yuejie='" + yuejie + '\'' +
                ", shouxufei='" + shouxufei + '\'' +
                '}';
    }
}
