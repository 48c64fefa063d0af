/*
 * Binds the HejiInfo totals block nested inside QiTaZhichuRecordRespHeader, holding HeJi and a
 * Money total as text. It shares the root name HejiInfo with PushorderResp2 but is a distinct
 * class; which one a parse produces depends on the header class that declares the field.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 其他支出记录合计信息
 */
@Root(name = "HejiInfo")
public class QiTaZhichuRecordResp2 {
    @Element(name = "HeJi",required = false)
    public String HeJi;
    /**
     * Money arrives as raw text and the element is optional, so a caller summing or formatting it
     * must parse it and handle null.
     */
    @Element(name = "Money",required = false)
    public String Money;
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

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    @Override
    public String toString() {
        // Prints only HeJi and Money, unquoted; the Info fields and asInfo2 are left out.
        return "QiTaZhichuRecordResp2{" +
                "HeJi=" + HeJi +
                ", Money=" + Money +
                '}';
    }
}
