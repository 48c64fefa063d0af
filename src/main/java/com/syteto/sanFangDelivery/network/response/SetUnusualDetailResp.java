/*
 * Holds one order row of the goods-allocation lists and serves as the repeated entry of both
 * SetUnusualResp and SetRightResp. A row gives waybill and order numbers, a piece count, a
 * commission date, a phone, a goods name, several money amounts, a status code, a note and a
 * destination, plus eleven reserved text slots. Every element is optional and every value is a
 * string, so amounts and counts must be parsed before they can be summed. It implements
 * Serializable, and all of its fields are strings.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 物流--分货派车明细数据
 */
@Root(name = "InfoDetail")
public class SetUnusualDetailResp implements Serializable {

    /**
     * The field is spelled OrderId but the element is OrderID. The parser matches the annotation
     * name, so renaming the field does not change parsing.
     */
    @Element(name = "OrderID", required = false)
    public String OrderId;//运单号
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;//订单号
    /**
     * A count held as text. A caller that sums pieces across rows must parse each value and handle
     * the null left by a missing element.
     */
    @Element(name = "Num", required = false)
    public String Num;//件数
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;//委托日期
    @Element(name = "Cphone", required = false)
    public String Cphone;//联系电话
    @Element(name = "CargoName", required = false)
    public String CargoName;//品名
    /**
     * This and the other money fields hold whatever text the server sent. Totals such as 10.50
     * plus 3.20 need BigDecimal-style parsing to give exactly 13.70 without float rounding.
     */
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;//代收货款
    @Element(name = "PickMon", required = false)
    public String PickMon;//取货款
    /**
     * Compared as text, so a check for an abnormal row must test equals("1"). Null from a missing
     * element matches neither code.
     */
    @Element(name = "Status", required = false)
    public String Status;//状态  1异常  2正常
    @Element(name = "NowMon", required = false)
    public String NowMon;//现金
    @Element(name = "ProductionMon", required = false)
    public String ProductionMon;//业务提成
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;//退货
    @Element(name = "MonthMon", required = false)
    public String MonthMon;//月结
    @Element(name = "CollRate", required = false)
    public String CollRate;//代收手续费
    @Element(name = "Note", required = false)
    public String Note;//备注
    @Element(name = "EndCity", required = false)
    public String EndCity;//到达地

    /**
     * The reserved slots have no accessors and are left out of toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;//预留
    @Element(name = "Info2", required = false)
    public String Info2;//预留
    @Element(name = "Info3", required = false)
    public String Info3;//预留
    @Element(name = "Info4", required = false)
    public String Info4;//预留
    @Element(name = "Info5", required = false)
    //预留
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;//预留
    @Element(name = "Info7", required = false)
    public String Info7;//预留
    @Element(name = "Info8", required = false)
    public String Info8;//预留
    @Element(name = "Info9", required = false)
    public String Info9;//预留
    @Element(name = "Info10", required = false)
    public String Info10;//预留
    @Element(name = "asInfo2", required = false)
    public String asInfo2;//预留

    /**
     * setStatus only changes this object's field. Nothing here sends the new value anywhere.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Prints every business field except Status, so a log line does not show whether a row is
     * abnormal. The reserved slots are omitted as well.
     */
    @Override
    public String toString() {
        return "SetUnusualDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Cphone='" + Cphone + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", ProductionMon='" + ProductionMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", Note='" + Note + '\'' +
                ", EndCity='" + EndCity + '\'' +
                '}';
    }

    /**
     * The accessors from here on only read and write the public fields. No value is trimmed,
     * parsed or checked.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String cphone) {
        Cphone = cphone;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String productionMon) {
        ProductionMon = productionMon;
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

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }
}
