/*
 * Holds six string settings, FreeColletion, MinFee, Rate, MaxFee, OnlyNowPay and Account, all
 * filled by the single constructor declared after toString and changeable through setters. Values
 * are stored exactly as given. Turning Rate, MinFee or MaxFee into numbers, and comparing them, is
 * left to the code that uses this bean.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class DaZhiHui implements Serializable {
    private String FreeColletion;
    private String MinFee;// 最低配送费
    private String Rate; //配送费比例
    private String MaxFee;//最高配送费
    private String OnlyNowPay;
    private String Account;

    public String getFreeColletion() {
        return FreeColletion;
    }

    public void setFreeColletion(String freeColletion) {
        FreeColletion = freeColletion;
    }

    public String getMinFee() {
        return MinFee;
    }

    public void setMinFee(String minFee) {
        MinFee = minFee;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getMaxFee() {
        return MaxFee;
    }

    public void setMaxFee(String maxFee) {
        MaxFee = maxFee;
    }

    public String getOnlyNowPay() {
        return OnlyNowPay;
    }

    public void setOnlyNowPay(String onlyNowPay) {
        OnlyNowPay = onlyNowPay;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    @Override
    public String toString() {
        return "DaZhiHui{" +
                "FreeColletion='" + FreeColletion + '\'' +
                ", MinFee='" + MinFee + '\'' +
                ", Rate='" + Rate + '\'' +
                ", MaxFee='" + MaxFee + '\'' +
                ", OnlyNowPay='" + OnlyNowPay + '\'' +
                ", Account='" + Account + '\'' +
                '}';
    }

    /**
     * The parameter order is freeColletion, minFee, rate, maxFee, onlyNowPay, account. Because all
     * six are Strings, passing rate and maxFee in swapped positions compiles without error and
     * stores each value in the other field.
     */
    public DaZhiHui(String freeColletion, String minFee, String rate, String maxFee, String onlyNowPay, String account) {
        FreeColletion = freeColletion;
        MinFee = minFee;
        Rate = rate;
        MaxFee = maxFee;
        OnlyNowPay = onlyNowPay;
        Account = account;
    }
}
