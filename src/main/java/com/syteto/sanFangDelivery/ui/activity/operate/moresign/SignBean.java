/*
 * Holds three strings, ydh, shouKuanJinE and fuKuanType, and is Serializable so it can travel as
 * an Intent extra. SignResultActivity reads it under "Sign_result" and branches on whether ydh
 * starts with "1" and whether fuKuanType equals "现金".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import java.io.Serializable;

public class SignBean implements Serializable{
    private String ydh;//运单号
    private String shouKuanJinE;//收款金额
    private String fuKuanType;//付款类型

    /**
     * Leaves all three fields null; toString then prints them as "null".
     */
    public SignBean() {
    }

    public String getYdh() {
        return ydh;
    }

    @Override
    public String toString() {
        return "SignBean{" +
                "ydh='" + ydh + '\'' +
                ", shouKuanJinE='" + shouKuanJinE + '\'' +
                ", fuKuanType='" + fuKuanType + '\'' +
                '}';
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getShouKuanJinE() {
        return shouKuanJinE;
    }

    public void setShouKuanJinE(String shouKuanJinE) {
        this.shouKuanJinE = shouKuanJinE;
    }

    public String getFuKuanType() {
        return fuKuanType;
    }

    public void setFuKuanType(String fuKuanType) {
        this.fuKuanType = fuKuanType;
    }

    /**
     * Assigns its arguments in order: ydh, shouKuanJinE, fuKuanType.
     */
    public SignBean(String ydh, String shouKuanJinE, String fuKuanType) {
        this.ydh = ydh;
        this.shouKuanJinE = shouKuanJinE;
        this.fuKuanType = fuKuanType;

    }
}
