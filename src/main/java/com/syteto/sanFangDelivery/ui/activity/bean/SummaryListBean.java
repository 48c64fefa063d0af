/*
 * Represents one selectable list row. Nineteen public String fields and a public Tag flag can be
 * written directly or through getters and setters, and both routes touch the same storage. A
 * second group of private fields (DelayMon, Status, Payment, the info and Count values, ComName)
 * is reachable only through accessors. Defaults differ by group: after the no-argument constructor
 * the public Strings, DelayMon and Status are null, the other private Strings are the empty
 * string, and Tag is false. Code that tests these fields must therefore handle both null and "".
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class SummaryListBean implements Serializable {

    /**
     * Callers can read or assign these public fields without accessors. An assignment such as
     * bean.OrderNo = "x" is seen by getOrderNo() because both refer to the same field.
     */
    public String OrderID;
    public String OrderNo;
    public String CustomerNo;
    public String CusName;
    public String CusTel;
    public String CusStation;
    public String Receiver;
    public String ReceiverTel;
    public String Num;
    public String Wet;
    public String Vol;
    public String NowMon;
    public String PickMon;
    public String ReturnMon;
    public String MonthMon;
    public String CodMon;
    public String CodFee;
    public String Remark;
    public String ReturnNum;
    /**
     * Unlike the private fields after it, DelayMon and Status have no initializer and start null.
     */
    private String DelayMon;//延误赔偿金额
    private String Status;//标识滞单标准，1：滞单，0不是滞单
    private String Payment = "";//运单支付方式
    private String info1 = "";//接货员确认（已确认）
    private String info2 = "";//揽件员确认
    private String info3 = "";//本地发货确认
    private String info4 = "";//中转发货确认（已确认）
    private String info5 = "";//中转卸车确认（已确认)
    private String info6 = "";//出库员确认
    private String ReceivTransferMonCount = "";//中转费
    private String PickMonCount = "";//代收货款返款
    private String CollectingMonCount = "";//代收货款
    private String CutMonCount = "";//到付款
    /**
     * ComName starts as the empty string and changes only through setComName. toString does not
     * print it.
     */
    private String ComName = "";
    private String PickMon1Count = "";//返款
    private String CollectingMon1Count = "";//基础运费
    /**
     * Tag is public and is also exposed through isTag and setTag. It starts false under both
     * constructors, so a list of new beans has nothing selected.
     */
    public boolean Tag = false;// 是否选中


    /**
     * Leaves every public String null, while the initialized private fields keep their ""
     * defaults. Values are then filled through setters or direct field writes.
     */
    public SummaryListBean() {
    }

    /**
     * Sets only the nineteen public String fields, in declaration order. The private fields keep
     * their initializer values: "" for Payment, the info fields, the Count fields and ComName, and
     * null for DelayMon and Status. Because every argument is a String, swapping two (say num and
     * wet) compiles and stores them in the wrong fields.
     */
    public SummaryListBean(String orderID, String orderNo, String customerNo, String cusName, String cusTel, String cusStation, String receiver, String receiverTel, String num, String wet, String vol, String nowMon, String pickMon, String returnMon, String monthMon, String codMon, String codFee, String remark, String returnNum) {
        OrderID = orderID;
        OrderNo = orderNo;
        CustomerNo = customerNo;
        CusName = cusName;
        CusTel = cusTel;
        CusStation = cusStation;
        Receiver = receiver;
        ReceiverTel = receiverTel;
        Num = num;
        Wet = wet;
        Vol = vol;
        NowMon = nowMon;
        PickMon = pickMon;
        ReturnMon = returnMon;
        MonthMon = monthMon;
        CodMon = codMon;
        CodFee = codFee;
        Remark = remark;
        ReturnNum = returnNum;
    }

    /**
     * The accessors below read and write their fields directly with no checks. Passing null to a
     * setter replaces the "" default with null.
     */
    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public String getInfo3() {
        return info3;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public String getInfo4() {
        return info4;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public String getInfo5() {
        return info5;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }

    public String getInfo6() {
        return info6;
    }

    public void setInfo6(String info6) {
        this.info6 = info6;
    }


    /**
     * isTag and setTag use the boolean is/set naming for the public Tag field, so toggling
     * selection through either route changes the same value.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }


    public String getPickMon1Count() {
        return PickMon1Count;
    }

    public void setPickMon1Count(String pickMon1Count) {
        PickMon1Count = pickMon1Count;
    }

    public String getCollectingMon1Count() {
        return CollectingMon1Count;
    }

    public void setCollectingMon1Count(String collectingMon1Count) {
        CollectingMon1Count = collectingMon1Count;
    }

    public String getReceivTransferMonCount() {
        return ReceivTransferMonCount;
    }

    public void setReceivTransferMonCount(String receivTransferMonCount) {
        ReceivTransferMonCount = receivTransferMonCount;
    }

    public String getPickMonCount() {
        return PickMonCount;
    }

    public void setPickMonCount(String pickMonCount) {
        PickMonCount = pickMonCount;
    }

    public String getCollectingMonCount() {
        return CollectingMonCount;
    }

    public void setCollectingMonCount(String collectingMonCount) {
        CollectingMonCount = collectingMonCount;
    }

    public String getCutMonCount() {
        return CutMonCount;
    }

    public void setCutMonCount(String cutMonCount) {
        CutMonCount = cutMonCount;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    /**
     * Payment starts as "" rather than null, so a fresh bean returns an empty string here.
     */
    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getDelayMon() {
        return DelayMon;
    }

    public void setDelayMon(String delayMon) {
        DelayMon = delayMon;
    }

    /**
     * Returns the raw text. The field has no initializer, so this is null until setStatus is
     * called, and calling a method such as equals on the result from a fresh bean throws
     * NullPointerException.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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
        // Only the nineteen public String fields appear, in declaration order; Tag and all private
        // fields are left out. A bean from the no-argument constructor prints every value as
        // 'null', for example OrderID='null'.
        return "SummaryListBean{" +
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
                ", Remark='" + Remark + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                '}';
    }
}
