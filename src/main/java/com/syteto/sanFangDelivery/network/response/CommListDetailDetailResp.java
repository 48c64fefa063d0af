/*
 * Holds one InfoDetail row of a CommListDetail reply, filled by Simple XML with one String per
 * optional child element. OrderID through CodFee, Remark, ReturnNum and DelayMon start as empty
 * strings, so a missing element leaves "" rather than null. Info1 to Info10 and asInfo2 have no
 * initializer and stay null when absent. The getters and setters only read and write the public
 * fields, and toString gives a dump for logs.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * File description:
 * InfoDetail  行数据
 */
@Root(name = "InfoDetail")
public class CommListDetailDetailResp {
    /**
     * The "" initializer survives when the element is missing, so getOrderID then returns "". The
     * setters do not check their argument, so setOrderID(null) still stores null.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID = "";
    @Element(name = "OrderNo", required = false)
    public String OrderNo = "";
    @Element(name = "CustomerNo", required = false)
    public String CustomerNo = "";
    @Element(name = "CusName", required = false)
    public String CusName = "";
    @Element(name = "CusTel", required = false)
    public String CusTel = "";
    @Element(name = "CusStation", required = false)
    public String CusStation = "";
    @Element(name = "Receiver", required = false)
    public String Receiver = "";
    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel = "";
    /**
     * Num, Wet and Vol stay text as sent; a caller doing arithmetic must parse them and cope with
     * "", which is what an absent element leaves. NowMon through CodFee below follow the same
     * rule.
     */
    @Element(name = "Num", required = false)
    public String Num = "";
    @Element(name = "Wet", required = false)
    public String Wet = "";
    @Element(name = "Vol", required = false)
    public String Vol = "";
    @Element(name = "NowMon", required = false)
    public String NowMon = "";
    @Element(name = "PickMon", required = false)
    public String PickMon = "";
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon = "";
    @Element(name = "MonthMon", required = false)
    public String MonthMon = "";
    @Element(name = "CodMon", required = false)
    public String CodMon = "";
    @Element(name = "CodFee", required = false)
    public String CodFee = "";

    /**
     * Unlike the fields above there is no initializer, so a missing Info1 stays null. Info2 to
     * Info10 and asInfo2 behave the same way, and none of them has getters or setters.
     */
    @Element(name = "Info1", required = false)
    public
    String Info1;
    @Element(name = "Info2", required = false)
    public
    String Info2;
    @Element(name = "Info3", required = false)
    public
    String Info3;
    @Element(name = "Info4", required = false)
    public
    String Info4;
    @Element(name = "Info5", required = false)
    public
    String Info5;
    @Element(name = "Info6", required = false)
    public
    String Info6;
    @Element(name = "Info7", required = false)
    public
    String Info7;
    @Element(name = "Info8", required = false)
    public
    String Info8;
    @Element(name = "Info9", required = false)
    public
    String Info9;
    @Element(name = "Info10", required = false)
    public
    String Info10;
    @Element(name = "asInfo2", required = false)
    public
    String asInfo2;
    /**
     * The blank line does not detach the annotation; Remark, ReturnNum and DelayMon are bound and
     * default to "" when missing.
     */
    @Element(name = "Remark", required = false)

    public String Remark = "";
    @Element(name = "ReturnNum", required = false)

    public String ReturnNum = "";
    @Element(name = "DelayMon", required = false)

    public String DelayMon = "";

    public String getDelayMon() {
        return DelayMon;
    }

    public void setDelayMon(String delayMon) {
        this.DelayMon = delayMon;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String customerNo) {
        CustomerNo = customerNo;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        ReceiverTel = receiverTel;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWet() {
        return Wet;
    }

    public void setWet(String wet) {
        Wet = wet;
    }

    public String getVol() {
        return Vol;
    }

    public void setVol(String vol) {
        Vol = vol;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getCodMon() {
        return CodMon;
    }

    public void setCodMon(String codMon) {
        CodMon = codMon;
    }

    public String getCodFee() {
        return CodFee;
    }

    public void setCodFee(String codFee) {
        CodFee = codFee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    @Override
    public String toString() {
        // Lists OrderID through CodFee only; Remark, ReturnNum, DelayMon and the Info fields do
        // not show up, and an empty value prints as ''.
        return "CommListDetailDetailResp{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CustomerNo='" + CustomerNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", Num='" + Num + '\'' +
                ", Wet='" + Wet + '\'' +
                ", Vol='" + Vol + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", CodMon='" + CodMon + '\'' +
                ", CodFee='" + CodFee + '\'' +
                '}';
    }
}
