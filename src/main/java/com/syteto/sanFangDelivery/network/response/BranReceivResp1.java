/*
 * Holds one InfoDetail row of a BranReceiv reply: eleven generic Info fields plus the OrderID
 * through Remark fields, all optional Strings read from elements with the same names, and any
 * missing element leaves null. It also carries a boolean Tag that the XML mapping never touches,
 * which gives callers a per-row flag to set and read after parsing. The class is Serializable, and
 * because every field is a String or a boolean, Java serialization can write an instance without
 * extra handling.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail is shared with other detail types; BranReceivResp's list declaration is
 * what makes an element become this class.
 */
@Root(name = "InfoDetail")
public class BranReceivResp1 implements Serializable {

    /**
     * Info1 through Info10 and asInfo2 are copied verbatim, and nothing here parses or validates
     * them.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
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


    /**
     * Identifiers are kept as String, so leading zeros and non-digit characters in the payload
     * come through unchanged.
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

    @Element(name = "CDirAreaName", required = false)
    public String CDirAreaName;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    /**
     * Num is text like the other fields here, so a caller that needs a count must parse it and
     * handle null when the element is missing.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "Remark", required = false)
    public String Remark;

    /**
     * Has no Simple XML annotation, so the parser neither reads nor writes it: every freshly
     * parsed row starts at false and changes only through setTag or a direct assignment to this
     * public field.
     */
    public boolean Tag = false;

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

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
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

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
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

    public String getCDirAreaName() {
        return CDirAreaName;
    }

    /**
     * The parameter has exactly the field's name, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setCDirAreaName(String CDirAreaName) {
        this.CDirAreaName = CDirAreaName;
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
