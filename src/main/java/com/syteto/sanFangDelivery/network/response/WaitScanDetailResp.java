/*
 * Maps one WaitScanDetail entry through Simple XML. ydh and goodno must both appear, and the Info
 * and asInfo2 elements are optional. Getters and setters exist only for the two required values.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Des 待扫描的订单
 */
@Root(name = "WaitScanDetail")
public class WaitScanDetailResp {
    public WaitScanDetailResp() {
    }

    /**
     * A missing ydh or goodno element throws during the read instead of leaving the field null.
     */
    @Element(name = "ydh", required = true)
    public String ydh;

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    @Element(name = "goodno", required = true)
    public String goodno;

    public String getGoodno() {
        return goodno;
    }

    public void setGoodno(String goodno) {
        this.goodno = goodno;
    }

    /**
     * Optional extras: each is null when absent, has no accessors and is not printed by toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    @Override
    public String toString() {
        return "WaitScanDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", goodno='" + goodno + '\'' +
                '}';
    }
}
