/*
 * Holds eight string values in a serializable object, filled by its single constructor, each with
 * a getter and setter, plus a public boolean Tag flag. Field names start with a capital letter
 * while the constructor's parameters start lower-case, so the assignments need no this. qualifier.
 * No value is parsed, so amounts and counts stay text. toString prints all eight strings but not
 * Tag.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class HandAcc1Bean implements Serializable {

    /**
     * Has no getter or setter, so callers read and write it directly; the constructor never sets
     * it, so each new object starts with false.
     */
    public boolean Tag;

    private String AcceptOP;
    private String Count;
    private String NowMon;
    private String OutMon;
    private String PickMon;
    private String ColMon;
    private String NowFee;
    private String Type;

    /**
     * Argument order follows field order; since all eight are strings, a swapped pair compiles
     * silently.
     */
    public HandAcc1Bean(String acceptOP, String count, String nowMon, String outMon, String pickMon, String colMon, String nowFee, String type) {
        AcceptOP = acceptOP;
        Count = count;
        NowMon = nowMon;
        OutMon = outMon;
        PickMon = pickMon;
        ColMon = colMon;
        NowFee = nowFee;
        Type = type;
    }

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String acceptOP) {
        AcceptOP = acceptOP;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String colMon) {
        ColMon = colMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String nowFee) {
        NowFee = nowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "HandAcc1Bean{" +
                "AcceptOP='" + AcceptOP + '\'' +
                ", Count='" + Count + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ColMon='" + ColMon + '\'' +
                ", NowFee='" + NowFee + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
