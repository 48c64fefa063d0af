/*
 * Holds one row of pickup data as twenty String fields, filled through one of two constructors and
 * then read or changed through plain getters and setters. The seventeen-argument constructor
 * leaves IsFinish, FinishTime and Lei null, while the twenty-argument one sets every field. A
 * caller that needs those three must use the longer form or call their setters afterwards. Nothing
 * is parsed, checked or copied, so values come out exactly as they went in, nulls included. The
 * class is Serializable with only String state, and toString prints seventeen of the twenty
 * fields.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * No no-argument constructor exists, so every instance comes from one of the two constructors
 * below, with all leading fields passed by position.
 */
public class T_DistrListsHuoTiHuoSelectBean implements Serializable {
    //提货页面
    private String T_OrdersIdCount;
    private String T_OrdersId;
    private String T_DistrListsId;
    /**
     * bran is the only lower-case field, so its constructor and setter parameters share its exact
     * name and must write this.bran. A bare bran = bran would assign the parameter to itself and
     * leave the field null. The capitalised fields never clash with their lower-case parameters.
     */
    private String bran;
    private String RecePoints;
    private String DistrNumber;
    private String DriverName;
    private String Carrier;
    private String CarNumber;
    /**
     * The pay and fee fields from here through Handlingcharges are kept as text. Any sum or
     * comparison must parse them first and deal with null or non-numeric values itself.
     */
    private String Payasyougo;
    private String Payondelivery;
    private String Payback;
    private String Oilcard;
    private String Deliveryfee;
    private String Stevedores;
    private String Handlingcharges;
    private String OperatorTime;
    /**
     * IsFinish, FinishTime and Lei are filled only by the twenty-argument constructor or their
     * setters. After the shorter constructor their getters return null.
     */
    private String IsFinish;
    private String FinishTime;
    private String Lei;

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

    /**
     * Every parameter is a String, so swapping two arguments still compiles and silently stores
     * values in the wrong fields. For example, passing driverName and carrier in reversed order
     * makes getDriverName return the carrier text.
     */
    public T_DistrListsHuoTiHuoSelectBean(String t_OrdersIdCount, String t_OrdersId, String t_DistrListsId, String bran, String recePoints, String distrNumber, String driverName, String carrier, String carNumber, String payasyougo, String payondelivery, String payback, String oilcard, String deliveryfee, String stevedores, String handlingcharges, String operatorTime) {
        T_OrdersIdCount = t_OrdersIdCount;
        T_OrdersId = t_OrdersId;
        T_DistrListsId = t_DistrListsId;
        this.bran = bran;
        RecePoints = recePoints;
        DistrNumber = distrNumber;
        DriverName = driverName;
        Carrier = carrier;
        CarNumber = carNumber;
        Payasyougo = payasyougo;
        Payondelivery = payondelivery;
        Payback = payback;
        Oilcard = oilcard;
        Deliveryfee = deliveryfee;
        Stevedores = stevedores;
        Handlingcharges = handlingcharges;
        OperatorTime = operatorTime;
    }

    /**
     * The parameters follow the same order as the shorter constructor with isFinish, finishTime
     * and lei appended. Switching between the two constructors therefore only means adding or
     * dropping the last three arguments.
     */
    public T_DistrListsHuoTiHuoSelectBean(String t_OrdersIdCount, String t_OrdersId, String t_DistrListsId, String bran, String recePoints, String distrNumber, String driverName, String carrier, String carNumber, String payasyougo, String payondelivery, String payback, String oilcard, String deliveryfee, String stevedores, String handlingcharges, String operatorTime, String isFinish, String finishTime, String lei) {
        T_OrdersIdCount = t_OrdersIdCount;
        T_OrdersId = t_OrdersId;
        T_DistrListsId = t_DistrListsId;
        this.bran = bran;
        RecePoints = recePoints;
        DistrNumber = distrNumber;
        DriverName = driverName;
        Carrier = carrier;
        CarNumber = carNumber;
        Payasyougo = payasyougo;
        Payondelivery = payondelivery;
        Payback = payback;
        Oilcard = oilcard;
        Deliveryfee = deliveryfee;
        Stevedores = stevedores;
        Handlingcharges = handlingcharges;
        OperatorTime = operatorTime;
        IsFinish = isFinish;
        FinishTime = finishTime;
        Lei = lei;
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
     * equals and hashCode are not overridden, so two beans holding identical values are still
     * distinct objects in sets and maps.
     */
    @Override
    public String toString() {
        // The output covers T_OrdersIdCount through OperatorTime only. IsFinish, FinishTime and
        // Lei never appear, so two beans that differ only in those three fields print identical
        // text.
        return "T_DistrListsHuoTiHuoSelectBean{" +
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
