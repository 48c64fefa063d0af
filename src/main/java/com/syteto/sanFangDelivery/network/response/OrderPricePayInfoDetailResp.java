/*
 * Holds one InfoDetail entry of an order price and payment listing. Simple XML copies each
 * optional child element into the String field of the same name and leaves null where an element
 * is missing. Prices such as SumPrice and WisdomPrice stay text, so arithmetic on them needs
 * parsing first. OrderPricePayInfoResp collects these entries inline under its root.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class OrderPricePayInfoDetailResp {

    /**
     * id
     */
    @Element(name = "id", required = false)
    public String id;
    /**
     * 订单号
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    /**
     * Holds the text of the SCusName element as received; SPersonName below is a separate field.
     */
    @Element(name = "SCusName", required = false)
    public String SCusName;

    /**
     * 发货企业
     */
    @Element(name = "SPersonName", required = false)
    public String SPersonName;


    /***
     * 发货人电话
     */
    @Element(name = "SCusTel", required = false)
    public String SCusTel;


    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "CusDest", required = false)
    public String CusDest;

    /**
     * 发货人
     */
    @Element(name = "Info1", required = false)
    public String Info1;


    /**
     * 收货人
     */
    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    /***
     * 收货人电话
     */
    @Element(name = "Rtel", required = false)
    public String Rtel;


    /**
     * The piece count is text, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric content, so check it before converting.
     */
    @Element(name = "Num", required = false)
    public String Num;

    /**
     * 报价运费
     */
    @Element(name = "SumPrice", required = false)
    public String SumPrice;
    /**
     * 智能报价
     */
    @Element(name = "WisdomPrice", required = false)
    public String WisdomPrice;
    /**
     * 备注
     */
    @Element(name = "Remark", required = false)
    public String Remark;


    /**
     * Info1 through Info10 and asInfo2 have no accessors in this class, so code reaches them only
     * through the public fields.
     */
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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;


    /**
     * Returns the raw Rtel text, or null when that element was absent.
     */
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

    /**
     * The XML tag is lowercase id, unlike the capitalised names elsewhere. Simple XML matches tag
     * names exactly, so a tag named Id would not bind.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters store whatever they receive, null included, with no validation.
     */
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

    /**
     * Phone numbers stay text, so leading zeros or a plus sign survive.
     */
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

    /**
     * Returns the quoted freight as text, e.g. "12.50". new BigDecimal on it gives an exact
     * amount, but null throws NullPointerException and empty text throws NumberFormatException.
     */
    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String sumPrice) {
        SumPrice = sumPrice;
    }

    /**
     * Kept separately from SumPrice; nothing in this class compares the two or chooses between
     * them.
     */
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


    /**
     * Prints eleven fields, id through WisdomPrice and then Remark, each in single quotes, so a
     * missing element shows as 'null'.
     */
    @Override
    public String toString() {
        return "OrderPricePayInfoDetailResp{" +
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
