/*
 * Holds one InfoDetail row shared by the SummaryList and SummaryListDelete replies: order and
 * customer fields, Receiver, Num, Wet, Vol and the many Mon and Count fields, all as optional
 * text. A tag the server leaves out stays null, so callers parsing amounts must handle null, empty
 * and non-numeric strings. Implementing Serializable lets a whole row, including its Tag flag,
 * move through Java serialization.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SummaryListDetailResp implements Serializable {

    /**
     * Info1 to Info10 are mapped and have accessors further down, but they are absent from
     * toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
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

    /**
     * The Count fields, ReceivTransferMon, kdPickMon and Payment have their accessors after
     * toString and are not printed by it.
     */
    @Element(name = "CollectingMonCount", required = false)
    public String CollectingMonCount;

    /**
     * Tag names are matched exactly, so ReceivTransferMon keeps its spelling and
     * ReceivTransferMonCount is a separate element.
     */
    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;

    @Element(name = "PickMonCount", required = false)
    public String PickMonCount;

    @Element(name = "CutMonCount", required = false)
    public String CutMonCount;

    @Element(name = "PickMon1Count", required = false)
    public String PickMon1Count;

    @Element(name = "CollectingMon1Count", required = false)
    public String CollectingMon1Count;

    @Element(name = "ReceivTransferMonCount", required = false)
    public String ReceivTransferMonCount;

    /**
     * The lower-case k is part of the element name; the accessors for this field are getKdPickMon
     * and setKdPickMon.
     */
    @Element(name = "kdPickMon", required = false)
    public String kdPickMon;

    @Element(name = "Payment", required = false)
    public String Payment;

    /**
     * OrderID and OrderNo are separate elements, and toString prints these two first.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;

    @Element(name = "CusName", required = false)
    public String CusName;

    @Element(name = "CusTel", required = false)
    public String CusTel;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    /**
     * Num, Wet and Vol are text, so a value such as "3" or "12.5" must be parsed by the caller;
     * null means the element was missing.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "Wet", required = false)
    public String Wet;

    @Element(name = "Vol", required = false)
    public String Vol;

    @Element(name = "NowMon", required = false)
    public String NowMon;

    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;

    @Element(name = "MonthMon", required = false)
    public String MonthMon;

    @Element(name = "CodMon", required = false)
    public String CodMon;

    @Element(name = "CodFee", required = false)
    public String CodFee;

    @Element(name = "Remark", required = false)
    public String Remark;

    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;

    /**
     * ComName, Status, CodFee1, DelayMon and IsEditMon have accessors but are left out of
     * toString.
     */
    @Element(name = "ComName", required = false)
    public String ComName;

    @Element(name = "Status", required = false)
    public String Status;

    /**
     * CodFee1 is a separate element from CodFee, and both are kept side by side.
     */
    @Element(name = "CodFee1", required = false)
    public String CodFee1;

    @Element(name = "DelayMon", required = false)
    public String DelayMon;

    /**
     * This field has no Simple annotation, and Simple's default mapping uses annotated fields
     * only, so it neither reads nor writes Tag. The flag starts false on every parsed row and
     * survives Java serialization because it is not transient.
     */
    public boolean Tag = false;

    /**
     * IsEditMon keeps the raw text the server sent; nothing here converts it to a boolean.
     */
    @Element(name = "IsEditMon", required = false)
    public String IsEditMon;

    /**
     * Returns only state set in this process through setTag or carried over by Java serialization,
     * never a value taken from the XML.
     */
    public boolean isTag() {
        return Tag;
    }

    /**
     * Changes only this row's flag. The row is the same object held in the parent response's list,
     * so the mark is visible to anyone holding that list.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Returns the raw IsEditMon text, or null when the element was absent.
     */
    public String getIsEditMon() {
        return IsEditMon;
    }

    public void setIsEditMon(String isEditMon) {
        IsEditMon = isEditMon;
    }

    /**
     * The accessors from here down only read or replace their field, with no parsing, trimming or
     * validation.
     */
    public String getCodFee1() {
        return CodFee1;
    }

    public void setCodFee1(String codFee1) {
        CodFee1 = codFee1;
    }

    public String getDelayMon() {
        return DelayMon;
    }

    public void setDelayMon(String delayMon) {
        DelayMon = delayMon;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * OrderID and OrderNo can each be null on their own, since both elements are optional.
     */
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

    /**
     * Setters overwrite parsed values in place, so a later toString shows the new value for the
     * fields it prints, such as CusName.
     */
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
     * Num keeps the server's text, so "0", "" and null are three distinct states a caller may see.
     */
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

    /**
     * CodMon and CodFee are independent elements; neither is derived from the other here.
     */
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

    /**
     * Prints the order, customer and receiver fields, Num, Wet, Vol, the Mon fields, CodMon,
     * CodFee, Remark and ReturnNum in a fixed order. A null field appears as the text null, for
     * example Remark='null'.
     */
    @Override
    public String toString() {
        return "SummaryListDetailResp{" +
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

    /**
     * The Count accessors sit after toString and expose the same public fields, so direct field
     * access and getter calls see one value.
     */
    public String getCollectingMonCount() {
        return CollectingMonCount;
    }

    public void setCollectingMonCount(String collectingMonCount) {
        CollectingMonCount = collectingMonCount;
    }

    public String getReceivTransferMon() {
        return ReceivTransferMon;
    }

    public void setReceivTransferMon(String receivTransferMon) {
        ReceivTransferMon = receivTransferMon;
    }

    public String getPickMonCount() {
        return PickMonCount;
    }

    public void setPickMonCount(String pickMonCount) {
        PickMonCount = pickMonCount;
    }

    public String getReceivTransferMonCount() {
        return ReceivTransferMonCount;
    }

    public void setReceivTransferMonCount(String receivTransferMonCount) {
        ReceivTransferMonCount = receivTransferMonCount;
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

    public String getCutMonCount() {
        return CutMonCount;
    }

    public void setCutMonCount(String cutMonCount) {
        CutMonCount = cutMonCount;
    }

    /**
     * getInfo1 through getInfo10 return the optional Info slots unchanged, or null when the tag
     * was missing.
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

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    /**
     * The accessor name capitalises the k to follow getter naming, while the field and the element
     * keep kdPickMon.
     */
    public String getKdPickMon() {
        return kdPickMon;
    }

    public void setKdPickMon(String kdPickMon) {
        this.kdPickMon = kdPickMon;
    }

    /**
     * Payment stays as sent, or null if the element was missing.
     */
    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }
}
