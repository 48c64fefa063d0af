/*
 * Holds seven String values, all supplied together through the constructor and then read or
 * replaced one at a time. Nothing is validated or converted, and null is stored as given.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class ScanCompareInfoBean implements Serializable {

    private String ydh;
    private String goodno;
    private String EndCity;
    private String Tid;
    private String StartCity;
    private String Sign;
    private String TranType;

    public ScanCompareInfoBean(String ydh, String goodno, String endCity, String tid, String startCity, String sign, String tranType) {
        // ydh and goodno need the this. prefix because their parameters share their exact names.
        // The capitalized fields below differ from their lowercase parameters, so a plain
        // assignment reaches the field.
        this.ydh = ydh;
        this.goodno = goodno;
        EndCity = endCity;
        Tid = tid;
        StartCity = startCity;
        Sign = sign;
        TranType = tranType;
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

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String tid) {
        Tid = tid;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    @Override
    public String toString() {
        // Every field appears here in declaration order, and null values print as the text null.
        return "ScanCompareInfoBean{" +
                "ydh='" + ydh + '\'' +
                ", goodno='" + goodno + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Tid='" + Tid + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", Sign='" + Sign + '\'' +
                ", TranType='" + TranType + '\'' +
                '}';
    }
}
