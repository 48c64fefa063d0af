/*
 * Binds one InfoDetail summary of the dispatch info download: Station, TotalNum and Count arrive
 * as optional text elements, alongside Info slots that have only public fields. DispatchInfoResp
 * collects these from the InfoDetail elements under its root.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @usage: 请求派件信息 下载后响应数据解析
 */

@SuppressWarnings("all")
@Root(name = "InfoDetail")
public class DispatchInfoDetailResp {

    @Element(name = "Station",required = false)
    public String Station;

    /**
     * TotalNum and Count stay strings, so a value such as "12" must be parsed before use. Either
     * may be null when its tag is missing.
     */
    @Element(name = "TotalNum",required = false)
    public String TotalNum;

    @Element(name = "Count",required = false)
    public String Count;

    @Element(name = "Info1",required = false)
    public String Info1;

    @Element(name = "Info2",required = false)
    public String Info2;

    @Element(name = "Info3",required = false)
    public String Info3;

    @Element(name = "Info4",required = false)
    public String Info4;

    @Element(name = "Info5",required = false)
    public String Info5;

    @Element(name = "Info6",required = false)
    public String Info6;

    @Element(name = "Info7",required = false)
    public String Info7;

    @Element(name = "Info8",required = false)
    public String Info8;

    @Element(name = "Info9",required = false)
    public String Info9;

    @Element(name = "Info10",required = false)
    public String Info10;

    @Element(name = "asInfo2",required = false)
    public String asInfo2;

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

    @Override
    public String toString() {
        // Prints only Station, TotalNum and Count, and a missing one shows as 'null' in quotes.
        return "DispatchInfoDetailResp{" +
                "Station='" + Station + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}
