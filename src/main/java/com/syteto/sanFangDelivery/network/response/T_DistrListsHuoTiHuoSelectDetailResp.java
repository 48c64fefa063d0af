/*
 * Holds one InfoDetail entry read by Simple XML, with identifiers, driver and vehicle details,
 * several charge values, operator time and finish state, all as text.
 * T_DistrListsZhongZhuanSelectResp gathers these as its entries. Every element is optional, so
 * each field is null when its element is absent. Each named field has a getter and setter that
 * just read or write the public field. toString prints the fields up to OperatorTime but leaves
 * out Lei, IsFinish, FinishTime and the Info fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_DistrListsHuoTiHuoSelectDetailResp {

    /**
     * A count sent as text; callers must parse it, so "3" becomes 3 through Integer.parseInt,
     * while null or non-numeric text makes that call throw NumberFormatException.
     */
    @Element(name = "T_OrdersIdCount", required = false)
    public String T_OrdersIdCount;

    /**
     * Identifier kept as a string, so values compare as text and keep any leading zeros.
     */
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;

    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;

    /**
     * Maps the lowercase bran element; its accessors are getBran and setBran.
     */
    @Element(name = "bran", required = false)
    public String bran;

    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    @Element(name = "DistrNumber", required = false)
    public String DistrNumber; //车辆派单单号

    @Element(name = "DriverName", required = false)
    public String DriverName; //司机姓名

    @Element(name = "Carrier", required = false)
    public String Carrier; //承运商名称

    @Element(name = "CarNumber", required = false)
    public String CarNumber; //车牌号

    /**
     * The charge fields from here through Handlingcharges are text, so summing them needs each one
     * parsed and any null from an absent element handled; "100" and "20.5" must become numbers to
     * add up to 120.5, because joining the strings gives "10020.5".
     */
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;

    @Element(name = "Payondelivery", required = false)
    public String Payondelivery; //登单现付

    @Element(name = "Payback", required = false)
    public String Payback; //返卡返现登单

    @Element(name = "Oilcard", required = false)
    public String Oilcard; //油卡抵用登单

    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee; //送货费用登单

    @Element(name = "Stevedores", required = false)
    public String Stevedores;

    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges; //装卸费


    /**
     * Raw text; no date parsing happens here, so the format is whatever the server sent.
     */
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime; //操作时间

    /**
     * Lei, IsFinish and FinishTime are read and have accessors but are left out of toString, so
     * logging an entry does not show the finish state.
     */
    @Element(name = "Lei", required = false)
    public String Lei;

    /**
     * A string, not a boolean; checks must compare its text and handle null when the element is
     * absent.
     */
    @Element(name = "IsFinish", required = false)
    public String IsFinish;

    @Element(name = "FinishTime", required = false)
    public String FinishTime;

    /**
     * Info1 to Info10 and asInfo2 have no accessors; callers read the public fields directly.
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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * None of these accessors trims or checks anything, so a setter can store null or empty text.
     */
    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    public String getIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(String isFinish) {
        IsFinish = isFinish;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getT_OrdersIdCount() {
        return T_OrdersIdCount;
    }

    public void setT_OrdersIdCount(String t_OrdersIdCount) {
        T_OrdersIdCount = t_OrdersIdCount;
    }

    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getBran() {
        return bran;
    }

    public void setBran(String bran) {
        this.bran = bran;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayondelivery() {
        return Payondelivery;
    }

    public void setPayondelivery(String payondelivery) {
        Payondelivery = payondelivery;
    }

    public String getPayback() {
        return Payback;
    }

    public void setPayback(String payback) {
        Payback = payback;
    }

    public String getOilcard() {
        return Oilcard;
    }

    public void setOilcard(String oilcard) {
        Oilcard = oilcard;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    /**
     * Values are listed in declaration order, each wrapped in single quotes, so a null prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "T_DistrListsHuoTiHuoSelectDetailResp{" +
                "T_OrdersIdCount='" + T_OrdersIdCount + '\'' +
                ", T_OrdersId='" + T_OrdersId + '\'' +
                ", T_DistrListsId='" + T_DistrListsId + '\'' +
                ", bran='" + bran + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                '}';
    }
}
