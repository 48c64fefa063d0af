/*
 * Holds the Station, TotalNum and Count strings, which the constructor sets, plus a public Tag
 * flag that starts false and can be changed through setTag or by writing the field directly.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class DispatchInfoBean implements Serializable {

    private String Station;
    private String TotalNum;
    private String Count;

    public DispatchInfoBean(String station, String totalNum, String count) {
        Station = station;
        TotalNum = totalNum;
        Count = count;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public boolean Tag;

    /**
     * Tag is not printed. TotalNum and Count remain text, and nothing here checks that they are
     * numeric or consistent with each other.
     */
    @Override
    public String toString() {
        return "DispatchInfoBean{" +
                "Station='" + Station + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}
