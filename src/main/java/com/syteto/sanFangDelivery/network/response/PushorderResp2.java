/*
 * Maps a HejiInfo XML element onto plain string fields through Simple XML annotations, so the
 * library fills the public fields directly when a response is read. Every element is optional: a
 * missing child leaves its field null, and values stay as raw text, so any count, weight, volume
 * or money total must be parsed by the caller. PushorderRespHeader nests it inside HEADER. It
 * implements Serializable, so a parsed instance can go through Java serialization.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 合计信息返回数据实体
 */
@Root(name = "HejiInfo")
public class PushorderResp2  implements Serializable{
    /**
     * Each name attribute must match the XML tag exactly, including case; a tag spelled
     * differently is not bound to this field.
     */
    @Element(name = "HeJi",required = false)
    public String HeJi;
    @Element(name = "T_OrdersIdCountA",required = false)
    public String T_OrdersIdCountA;
    @Element(name = "NumA",required = false)
    public String NumA;
    @Element(name = "WeightA",required = false)
    public String WeightA;
    @Element(name = "VolumeA",required = false)
    public String VolumeA;
    /**
     * Info1 to Info10 and asInfo2 have no getters or setters and are read and written only through
     * the public fields.
     */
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
    @Element(name = "TotalMonA",required = false)
    public String TotalMonA;
    @Element(name = "PickMonA",required = false)
    public String PickMonA;
    @Element(name = "CollectingMonA",required = false)
    public String CollectingMonA;

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getT_OrdersIdCountA() {
        return T_OrdersIdCountA;
    }

    public void setT_OrdersIdCountA(String t_OrdersIdCountA) {
        T_OrdersIdCountA = t_OrdersIdCountA;
    }

    public String getNumA() {
        return NumA;
    }

    public void setNumA(String numA) {
        NumA = numA;
    }

    public String getWeightA() {
        return WeightA;
    }

    public void setWeightA(String weightA) {
        WeightA = weightA;
    }

    public String getVolumeA() {
        return VolumeA;
    }

    public void setVolumeA(String volumeA) {
        VolumeA = volumeA;
    }

    public String getTotalMonA() {
        return TotalMonA;
    }

    public void setTotalMonA(String totalMonA) {
        TotalMonA = totalMonA;
    }

    public String getPickMonA() {
        return PickMonA;
    }

    public void setPickMonA(String pickMonA) {
        PickMonA = pickMonA;
    }

    public String getCollectingMonA() {
        return CollectingMonA;
    }

    public void setCollectingMonA(String collectingMonA) {
        CollectingMonA = collectingMonA;
    }

    @Override
    public String toString() {
        // Prints HeJi, the order count, quantity, weight, volume and the three money totals but
        // leaves out the Info fields and asInfo2; a missing value shows as the text null.
        return "PushorderResp2{" +
                "HeJi='" + HeJi + '\'' +
                ", T_OrdersIdCountA='" + T_OrdersIdCountA + '\'' +
                ", NumA='" + NumA + '\'' +
                ", WeightA='" + WeightA + '\'' +
                ", VolumeA='" + VolumeA + '\'' +
                ", TotalMonA='" + TotalMonA + '\'' +
                ", PickMonA='" + PickMonA + '\'' +
                ", CollectingMonA='" + CollectingMonA + '\'' +
                '}';
    }
}
