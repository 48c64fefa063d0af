/*
 * Holds one InfoDetail record of an order query result. Simple XML fills each annotated String
 * field from the child element of the same name. Every mapping is optional, so an absent element
 * leaves its field null. All values stay text, counts and amounts included, so any arithmetic on
 * Num or TotalMon needs parsing by the caller. Tag is the one field not mapped from XML; it starts
 * false and changes only through setTag. The class implements Serializable and Tag is not
 * transient, so Java serialization of a record carries Tag along with the parsed fields.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail matches the entry name that OrderPhotoInfoDetailByOrderResp lists
 * inline, so each such child is read into one instance of this class.
 */
@Root(name = "InfoDetail")
public class OrderPhotoInfoDetailByOrderResp1 implements Serializable {

    /**
     * Every element here has required=false, so a missing tag leaves its field null instead of
     * failing the whole parse; callers must null-check before use.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;//订单编号

    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;//客户编号

    @Element(name = "CusName", required = false)
    public String CusName;

    @Element(name = "CusTel", required = false)
    public String CusTel;//发货人电话

    @Element(name = "CusStation", required = false)
    public String CusStation;//发货站

    @Element(name = "Receiver", required = false)
    public String Receiver;//收货人姓名

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;//收货人手机

    /**
     * The piece count arrives as text, e.g. "3", and is not checked as a number, so
     * Integer.parseInt on it throws for null, empty or non-numeric values.
     */
    @Element(name = "Num", required = false)
    public String Num;//件数

    @Element(name = "Remark", required = false)
    public String Remark;

    @Element(name = "Province", required = false)
    public String Province;//目的地

    @Element(name = "PayType", required = false)
    public String PayType;//付款方式

    /**
     * Bound to lowercase remark1, which is distinct from the Remark element above; XML names are
     * case-sensitive, so the two never collide.
     */
    @Element(name = "remark1", required = false)
    public String remark1; //订单备注

    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay;//运输方式

    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo; //运单号

    @Element(name = "Logcom", required = false)
    public String Logcom; //物流公司

    /**
     * The collected freight is kept as a String, so any formatting the server sends, such as
     * decimals, passes through unchanged.
     */
    @Element(name = "TotalMon", required = false)
    public String TotalMon; //实收运费

    /**
     * 自定义
     */
    public boolean Tag;//自定义

    @Element(name = "Info1", required = false)
    public String Info1; //供应商

    /**
     * The order amount stays a String like TotalMon, so it can be compared numerically only after
     * parsing.
     */
    @Element(name = "Info2", required = false)
    public String Info2; //订单金额

    /**
     * These are generic slots: this class gives no meaning to Info3, Info4, Info6 or Info8 through
     * Info10 and only stores their raw text.
     */
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5; //是否确认配送商
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;//是否分配运单号
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    /**
     * Like Info8 through Info10, this mapped element has no accessor here and is reached only
     * through the public field.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * Tag has no XML annotation, so parsing never sets it; it reads false until setTag is called.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getOrderID() {
        return OrderID;
    }

    /**
     * Setters accept null and do no validation, so a caller can clear any field back to its
     * unparsed state.
     */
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
     * Returns the raw text, which may be null; callers converting it to a count must handle that
     * case first.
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

    public String getConveyorWay() {
        return ConveyorWay;
    }

    public void setConveyorWay(String conveyorWay) {
        ConveyorWay = conveyorWay;
    }

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    public String getLogcom() {
        return Logcom;
    }

    public void setLogcom(String logcom) {
        Logcom = logcom;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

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

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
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

    /**
     * Prints OrderID through Info7 in declaration order, each in single quotes, so an absent
     * element and a literal "null" value both appear as 'null'.
     */
    @Override
    public String toString() {
        return "OrderPhotoInfoDetailByOrderResp1{" +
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
                ", Province='" + Province + '\'' +
                ", PayType='" + PayType + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", ConveyorWay='" + ConveyorWay + '\'' +
                ", TransferorderNo='" + TransferorderNo + '\'' +
                ", Logcom='" + Logcom + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                '}';
    }
}
