/*
 * Carries one waybill's label fields from wherever they are read to the printing code, all as
 * strings. The constructor fills every field except the ten info fields, which are filled only
 * through their setters after construction. Because the class is Serializable and Tag is an
 * ordinary field, the whole bean, including the chosen flag, can travel in an Intent extra.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * One waybill's label data for printing: the sender, the receiver, the amounts, the company
 * banners and content lines. Info1..Info10 are filled from the print reply; Tag marks the label as
 * chosen in a list.
 */
public class SignLabelPrintBean implements Serializable {

    /**
     * orderID through content4 are set only by the constructor, with no setters, so they cannot
     * change after construction.
     */
    private String orderID;
    private String orderNo;
    private String entrustDate;
    private String customerNo;
    private String cusName;
    private String startCity;
    private String cusTel;
    private String cusAdd;
    private String cusStation;
    private String receiver;
    private String receiverTel;
    private String receiverAdd;
    private String num;
    private String pickMon;
    private String codMon;
    private String codFee;
    private String remark;
    private String gsmc;
    private String banner1;
    private String banner2;
    private String botBanner1;
    private String botBanner2;
    private String botBanner3;
    private String botBanner4;
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    /**
     * The info fields start as null. Each one is filled only by its own setter, so a label built
     * without those calls carries nulls here.
     */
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

    /**
     * Tag is a plain public field that starts as false. It is not transient, so it is serialized
     * with the rest of the bean, and a label marked as chosen stays marked after being passed on.
     */
    public boolean Tag;

    /**
     * All 28 arguments are Strings taken by position, in field order from orderID to content4. Two
     * swapped neighbours, such as cusTel and cusAdd or codMon and codFee, still compile and fill
     * the wrong fields. Values are stored as given, with no trimming or null checks.
     */
    public SignLabelPrintBean(String orderID, String orderNo, String entrustDate, String customerNo, String cusName, String startCity, String cusTel, String cusAdd, String cusStation, String receiver, String receiverTel, String receiverAdd, String num, String pickMon, String codMon, String codFee, String remark, String gsmc, String banner1, String banner2, String botBanner1, String botBanner2, String botBanner3, String botBanner4, String content1, String content2, String content3, String content4) {
        this.orderID = orderID;
        this.orderNo = orderNo;
        this.entrustDate = entrustDate;
        this.customerNo = customerNo;
        this.cusName = cusName;
        this.startCity = startCity;
        this.cusTel = cusTel;
        this.cusAdd = cusAdd;
        this.cusStation = cusStation;
        this.receiver = receiver;
        this.receiverTel = receiverTel;
        this.receiverAdd = receiverAdd;
        this.num = num;
        this.pickMon = pickMon;
        this.codMon = codMon;
        this.codFee = codFee;
        this.remark = remark;
        this.gsmc = gsmc;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.botBanner1 = botBanner1;
        this.botBanner2 = botBanner2;
        this.botBanner3 = botBanner3;
        this.botBanner4 = botBanner4;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
    }

    /**
     * The getters return the stored references unchanged, so a field that was passed in as null
     * comes back as null.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getEntrustDate() {
        return entrustDate;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCusName() {
        return cusName;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getCusTel() {
        return cusTel;
    }

    public String getCusAdd() {
        return cusAdd;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverAdd() {
        return receiverAdd;
    }

    public String getRemark() {
        return remark;
    }

    public String getGsmc() {
        return gsmc;
    }

    /**
     * banner1 and botBanner1 to botBanner4 are returned exactly as received, and the constructor
     * does not default any of them.
     */
    public String getBanner1() {
        return banner1;
    }

    public String getBotBanner1() {
        return botBanner1;
    }

    public String getBotBanner2() {
        return botBanner2;
    }

    public String getBotBanner3() {
        return botBanner3;
    }

    public String getBotBanner4() {
        return botBanner4;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public String getContent4() {
        return content4;
    }

    /**
     * Returns null until setInfo1 has been called.
     */
    public String getInfo1() {
        return info1;
    }

    /**
     * Each info setter overwrites its field with the given value, and null clears it. The ten
     * setters are independent, so any subset may be filled.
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
}
