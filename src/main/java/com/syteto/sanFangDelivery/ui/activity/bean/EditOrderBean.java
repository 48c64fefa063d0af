/*
 * Holds one waybill's data as plain strings, so nothing here parses or checks any amount or flag.
 * The constructor fills the fields from ID through province, and setters fill the rest afterwards.
 * Every field is a String, so default Java serialization writes the whole object.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * A waybill as loaded for changing it: sender, receiver, goods, the amounts Mon1..Mon8 and the
 * payment terms, handed from the lookup screen to the change screens under "orderBean".
 */
public class EditOrderBean implements Serializable {

    /**
     * ID through province are set only by the constructor and have no setters, so their values are
     * fixed once the object is built.
     */
    private String ID;
    private String orderNo;
    private String cusNo;
    private String sCusName;
    private String sPersonName;
    private String sCusTel;
    private String sCusAdd;
    private String srName;
    private String srCard;
    private String cusStation;
    private String cusDest;
    private String cusArea;
    private String underCom;
    private String rPersonName;
    private String rComName;
    private String rCusTel;
    private String rCusAdd;
    private String cargoName;
    private String returnNum;
    private String dshk;
    private String wet;
    private String vol;
    private String mon1;
    private String mon2;
    private String mon3;
    private String mon4;
    private String mon5;
    private String mon6;
    private String mon7;
    private String mon8;
    private String js;
    private String ysfs;
    private String payment;
    private String isControl;
    private String ageTime;
    private String sfsh;
    private String nonReturn;
    private String owReturn;
    private String remark;
    private String collectType;
    private String insuredVal;
    private String insuranceMon;
    private String payInfo;
    private String province;
    /**
     * hwbz through ydh are not constructor arguments. They stay null until their setters run after
     * construction.
     */
    private String hwbz;
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;
    private String info6;
    private String info7;
    private String info8;
    private String info9;
    private String info10;
    private String remark1;
    private String remark2;
    private String ydh;

    /**
     * All 44 arguments are Strings taken by position, in the same order as the fields from ID to
     * province. Two swapped neighbours, such as sCusTel and sCusAdd, still compile and silently
     * land in the wrong fields, so any call must match this order exactly. Nothing is copied,
     * trimmed or checked, and a null argument is stored as null.
     */
    public EditOrderBean(String ID, String orderNo, String cusNo, String sCusName, String sPersonName, String sCusTel, String sCusAdd, String srName, String srCard, String cusStation, String cusDest, String cusArea, String underCom, String rPersonName, String rComName, String rCusTel, String rCusAdd, String cargoName, String returnNum, String dshk, String wet, String vol, String mon1, String mon2, String mon3, String mon4, String mon5, String mon6, String mon7, String mon8, String js, String ysfs, String payment, String isControl, String ageTime, String sfsh, String nonReturn, String owReturn, String remark, String collectType, String insuredVal, String insuranceMon, String payInfo, String province) {
        this.ID = ID;
        this.orderNo = orderNo;
        this.cusNo = cusNo;
        this.sCusName = sCusName;
        this.sPersonName = sPersonName;
        this.sCusTel = sCusTel;
        this.sCusAdd = sCusAdd;
        this.srName = srName;
        this.srCard = srCard;
        this.cusStation = cusStation;
        this.cusDest = cusDest;
        this.cusArea = cusArea;
        this.underCom = underCom;
        this.rPersonName = rPersonName;
        this.rComName = rComName;
        this.rCusTel = rCusTel;
        this.rCusAdd = rCusAdd;
        this.cargoName = cargoName;
        this.returnNum = returnNum;
        this.dshk = dshk;
        this.wet = wet;
        this.vol = vol;
        this.mon1 = mon1;
        this.mon2 = mon2;
        this.mon3 = mon3;
        this.mon4 = mon4;
        this.mon5 = mon5;
        this.mon6 = mon6;
        this.mon7 = mon7;
        this.mon8 = mon8;
        this.js = js;
        this.ysfs = ysfs;
        this.payment = payment;
        this.isControl = isControl;
        this.ageTime = ageTime;
        this.sfsh = sfsh;
        this.nonReturn = nonReturn;
        this.owReturn = owReturn;
        this.remark = remark;
        this.collectType = collectType;
        this.insuredVal = insuredVal;
        this.insuranceMon = insuranceMon;
        this.payInfo = payInfo;
        this.province = province;
    }

    /**
     * Each getter below returns the stored reference unchanged, including null when that value was
     * passed in as null.
     */
    public String getID() {
        return ID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCusNo() {
        return cusNo;
    }

    public String getSCusName() {
        return sCusName;
    }

    public String getSPersonName() {
        return sPersonName;
    }

    public String getSCusTel() {
        return sCusTel;
    }

    /**
     * The name is spelled getsCusAdd, with a lower-case s, unlike getSCusName and getSCusTel.
     * Callers must use that spelling.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getCusDest() {
        return cusDest;
    }

    public String getRPersonName() {
        return rPersonName;
    }

    public String getRComName() {
        return rComName;
    }

    public String getRCusTel() {
        return rCusTel;
    }

    public String getRCusAdd() {
        return rCusAdd;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getDshk() {
        return dshk;
    }

    public String getWet() {
        return wet;
    }

    public String getVol() {
        return vol;
    }

    /**
     * Mon1 to Mon8 come back exactly as they were passed in, as text. Any sum or number format is
     * left to the caller.
     */
    public String getMon1() {
        return mon1;
    }

    public String getMon2() {
        return mon2;
    }

    public String getMon3() {
        return mon3;
    }

    public String getMon4() {
        return mon4;
    }

    public String getMon5() {
        return mon5;
    }

    public String getMon6() {
        return mon6;
    }

    public String getMon7() {
        return mon7;
    }

    public String getMon8() {
        return mon8;
    }

    public String getJs() {
        return js;
    }

    public String getYsfs() {
        return ysfs;
    }

    public String getPayment() {
        return payment;
    }

    public String getIsControl() {
        return isControl;
    }

    public String getAgeTime() {
        return ageTime;
    }

    public String getSfsh() {
        return sfsh;
    }

    public String getNonReturn() {
        return nonReturn;
    }

    public String getOwReturn() {
        return owReturn;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Each setter simply replaces its field and returns nothing. Calling one again overwrites the
     * earlier value, and passing null clears it.
     */
    public void setHwbz(String hwbz) {
        this.hwbz = hwbz;
    }

    /**
     * These setters and setRemark1, setRemark2 and setYdh are the only way to fill these fields. A
     * bean passed on before they run delivers nulls for all of them.
     */
    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }

    public void setInfo6(String info6) {
        this.info6 = info6;
    }

    public void setInfo7(String info7) {
        this.info7 = info7;
    }

    public void setInfo8(String info8) {
        this.info8 = info8;
    }

    public void setInfo9(String info9) {
        this.info9 = info9;
    }

    public void setInfo10(String info10) {
        this.info10 = info10;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    /**
     * The compact getters below behave like the ones above. For the setter-filled fields, they
     * return null until the matching setter has run.
     */
    public String getSrName() { return srName; }
    public String getSrCard() { return srCard; }
    public String getCusArea() { return cusArea; }
    public String getInsuredVal() { return insuredVal; }
    public String getInsuranceMon() { return insuranceMon; }
    public String getPayInfo() { return payInfo; }
    public String getProvince() { return province; }
    public String getHwbz() { return hwbz; }
    public String getInfo1() { return info1; }
    public String getInfo2() { return info2; }
    public String getInfo3() { return info3; }
    public String getInfo4() { return info4; }
    public String getInfo5() { return info5; }
    public String getInfo6() { return info6; }
    public String getInfo7() { return info7; }
    public String getInfo8() { return info8; }
    public String getInfo9() { return info9; }
    public String getInfo10() { return info10; }
    public String getRemark1() { return remark1; }
    public String getRemark2() { return remark2; }
    public String getYdh() { return ydh; }
}
