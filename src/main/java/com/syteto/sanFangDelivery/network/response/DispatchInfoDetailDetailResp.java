/*
 * Binds one InfoDetail record of the downloaded dispatch list, one public string field per child
 * element. Every element is optional, so absent tags leave nulls. DispatchInfoDetailResp1 collects
 * any number of these from the InfoDetail elements sitting directly under its root. Getter and
 * setter pairs cover most fields, but Info5, Info8, Info9, Info10 and asInfo2 are exposed only as
 * public fields. toString prints just the ten order and customer fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @usage: 请求派件信息 下载后响应数据解析
 */

@SuppressWarnings("all")
@Root(name = "InfoDetail")
public class DispatchInfoDetailDetailResp {

    /**
     * Matching uses the exact, case-sensitive tag in each annotation, not the Java field name.
     */
    @Element(name = "OrderID",required = false)
    public String OrderID;

    @Element(name = "OrderNo",required = false)
    public String OrderNo;

    @Element(name = "CustomerNo",required = false)
    public String CustomerNo;

    @Element(name = "CusName",required = false)
    public String CusName;

    @Element(name = "CusTel",required = false)
    public String CusTel;

    @Element(name = "CusStation",required = false)
    public String CusStation;

    @Element(name = "Receiver",required = false)
    public String Receiver;

    @Element(name = "ReceiverTel",required = false)
    public String ReceiverTel;

    @Element(name = "Num",required = false)
    public String Num;

    /**
     * Remark and remark1 below are different tags because XML names are case-sensitive, and each
     * fills its own field.
     */
    @Element(name = "Remark",required = false)
    public String Remark;

    @Element(name = "Info1",required = false)
    public String Info1;

    @Element(name = "Info2",required = false)
    public String Info2;

    @Element(name = "Info3",required = false)
    public String Info3;

    @Element(name = "remark1",required = false)
    public String remark1;

    @Element(name = "Info4",required = false)
    public String Info4;

    /**
     * Named fields and generic Info slots are interleaved here. Field order does not affect
     * binding, which goes by tag name alone.
     */
    @Element(name = "Province",required = false)
    public String Province;

    @Element(name = "Info5",required = false)
    public String Info5;

    /**
     * Inof5 is a separate tag from Info5, and getInof5 and setInof5 work on this field only. A
     * value the server sends as Info5 lands in the field above, and getInof5 does not return it.
     */
    @Element(name = "Inof5",required = false)
    public String Inof5;

    /**
     * PayType and ConveyorWay hold the server's text as given, and no codes are checked or mapped
     * here.
     */
    @Element(name = "PayType",required = false)
    public String PayType;

    @Element(name = "Info6",required = false)
    public String Info6;

    @Element(name = "Info7",required = false)
    public String Info7;

    @Element(name = "ConveyorWay",required = false)
    public String ConveyorWay;

    @Element(name = "Info8",required = false)
    public String Info8;

    @Element(name = "Info9",required = false)
    public String Info9;

    @Element(name = "Info10",required = false)
    public String Info10;

    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    /**
     * Accessors only read or replace the field with no validation, so setting null or an empty
     * string is accepted.
     */
    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInof5() {
        return Inof5;
    }

    public void setInof5(String inof5) {
        Inof5 = inof5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getConveyorWay() {
        return ConveyorWay;
    }

    public void setConveyorWay(String conveyorWay) {
        ConveyorWay = conveyorWay;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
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

    /**
     * Num stays text, so parse it before counting and handle null when the tag was absent.
     */
    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public String toString() {
        // Concatenates the ten core fields, and absent ones print as 'null' in quotes, e.g.
        // Remark='null'. The Info slots, Inof5, Province, PayType, ConveyorWay and remark1 are
        // omitted, so a log line shows none of their values.
        return "DispatchInfoDetailDetailResp{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CustomerNo='" + CustomerNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", Num='" + Num + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
