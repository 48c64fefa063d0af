/*
 * Holds thirteen strings in a serializable object, all supplied at once by its only constructor
 * and each later readable and replaceable through a getter and setter. No value is parsed,
 * compared or checked, so price and count values stay text for callers to interpret. With no
 * no-argument constructor, code calling new must supply all thirteen values in the constructor's
 * order. toString lists eleven fields and leaves out Rtel and Num, though both are stored and have
 * accessors.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class OrderPricePayInfoBean implements Serializable {
    private String id;
    private String OrderNo;
    private String SCusName;
    private String SPersonName;
    private String SCusTel;
    private String CusStation;
    private String CusDest;
    private String RPersonName;
    /**
     * SumPrice and WisdomPrice are plain strings; a caller that adds or compares them must parse
     * them, and a null or blank value is stored without complaint.
     */
    private String SumPrice;
    private String WisdomPrice;
    private String Remark;
    private String Rtel;
    private String Num;

    /**
     * rtel and num come last, after remark. Parameters that share a field's exact name (id,
     * SCusName, SPersonName, SCusTel, RPersonName) need this.; the rest differ in first-letter
     * case and assign directly.
     */
    public OrderPricePayInfoBean(String id, String orderNo, String SCusName, String SPersonName, String SCusTel, String cusStation, String cusDest, String RPersonName, String sumPrice, String wisdomPrice, String remark, String rtel, String num) {
        this.id = id;
        OrderNo = orderNo;
        this.SCusName = SCusName;
        this.SPersonName = SPersonName;
        this.SCusTel = SCusTel;
        CusStation = cusStation;
        CusDest = cusDest;
        this.RPersonName = RPersonName;
        SumPrice = sumPrice;
        WisdomPrice = wisdomPrice;
        Remark = remark;
        Rtel = rtel;
        Num = num;
    }

    public String getRtel() {
        return Rtel;
    }

    public void setRtel(String rtel) {
        Rtel = rtel;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String sumPrice) {
        SumPrice = sumPrice;
    }

    public String getWisdomPrice() {
        return WisdomPrice;
    }

    public void setWisdomPrice(String wisdomPrice) {
        WisdomPrice = wisdomPrice;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public String toString() {
        return "OrderPricePayInfoBean{" +
                "id='" + id + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", SumPrice='" + SumPrice + '\'' +
                ", WisdomPrice='" + WisdomPrice + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
