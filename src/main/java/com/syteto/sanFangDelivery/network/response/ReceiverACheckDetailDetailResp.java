/*
 * Holds one InfoDetail entry of a ReceiveACheckDetail reply, with each field copied as text from
 * the child element of the same name. Every element is optional, so absent tags leave their fields
 * null. No value is validated or converted: Num, Wet, Vol, CodMon and IsOk all arrive as raw
 * strings. The InfoDetail tag is shared with other entry types here. This class is chosen only
 * because ReceiveACheckDetailResp names it as its list element type.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ReceiverACheckDetailDetailResp {

    /**
     * OrderID and OrderNo are read as two independent elements. Neither is derived from or checked
     * against the other.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;

    @Element(name = "CusName", required = false)
    public String CusName;

    /**
     * CusTel and ReceiverTel hold the text as received, with no formatting or validation.
     */
    @Element(name = "CusTel", required = false)
    public String CusTel;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    /**
     * Num, Wet and Vol are kept as strings. Any arithmetic on them needs the caller to parse them
     * first and to allow for null or non-numeric text.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "Wet", required = false)
    public String Wet;

    @Element(name = "Vol", required = false)
    public String Vol;

    /**
     * PickMon, CodMon and CodFee come in as independent strings. This class computes and enforces
     * no relation between them.
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "CodMon", required = false)
    public String CodMon;

    @Element(name = "CodFee", required = false)
    public String CodFee;

    @Element(name = "Remark", required = false)
    public String Remark;

    /**
     * IsControl and IsOk are kept verbatim. This class does not decide which text counts as true,
     * so comparisons belong to the caller.
     */
    @Element(name = "IsControl", required = false)
    public String IsControl;

    @Element(name = "IsOk", required = false)
    public String IsOk;

    /**
     * Info1 to Info10 and asInfo2 can be reached only through the public fields, since they have
     * no accessors.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info10", required = false)
    public String Info10;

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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * Each getter and setter works on the same public field that Simple XML populates, so setting
     * a value replaces what was parsed.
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

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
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

    public String getIsControl() {
        return IsControl;
    }

    public void setIsControl(String isControl) {
        IsControl = isControl;
    }

    public String getIsOk() {
        return IsOk;
    }

    public void setIsOk(String isOk) {
        IsOk = isOk;
    }

    /**
     * Prints the fields from OrderID through IsControl. IsOk, Info1 to Info10 and asInfo2 are not
     * printed, so log lines for this object leave them out.
     */
    @Override
    public String toString() {
        return "ReceiverACheckDetailDetailResp{" +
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
                ", PickMon='" + PickMon + '\'' +
                ", CodMon='" + CodMon + '\'' +
                ", CodFee='" + CodFee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsControl='" + IsControl + '\'' +
                '}';
    }
}
