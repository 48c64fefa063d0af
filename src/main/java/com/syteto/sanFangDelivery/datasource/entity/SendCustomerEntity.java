/*
 * Holds one customer record as fifteen mutable properties: a Long id and fourteen Strings. They
 * are assigned either all together by the positional constructor or one at a time through setters
 * after the no-argument constructor. Values are stored without checking, converting or copying, so
 * a getter returns the last value given and null for anything never set. Its fields are those of
 * CustomerCodeEntity without CusNo, and its contact fields are shared with ReveiveCustomerEntity.
 */
package com.syteto.sanFangDelivery.datasource.entity;

public class SendCustomerEntity {

    private Long id;
    private String UserName;
    private String DownLoadId;
    private String Identify;
    private String CusCom;
    private String CusName;
    private String CusTel;
    private String CusAdd;
    private String fkhm;
    private String fkzh;
    private String fksjh;
    private String ProvierName;
    private String blankOne;
    private String blankTwo;
    private String blankThree;

    /**
     * Parameters are copied into the fields in declaration order. Fourteen String parameters sit
     * in a row, so a call that swaps two of them, such as fkhm and fkzh in the ninth and tenth
     * places, still compiles and stores them under the wrong names.
     */
    public SendCustomerEntity(Long id, String userName, String downLoadId, String identify, String cusCom, String cusName, String cusTel, String cusAdd, String fkhm, String fkzh, String fksjh, String providerName, String blankOne, String blankTwo, String blankThree) {
        this.id = id;
        this.UserName = userName;
        this.DownLoadId = downLoadId;
        this.Identify = identify;
        this.CusCom = cusCom;
        this.CusName = cusName;
        this.CusTel = cusTel;
        this.CusAdd = cusAdd;
        this.fkhm = fkhm;
        this.fkzh = fkzh;
        this.fksjh = fksjh;
        // The value passed as providerName is kept in ProvierName and read back through
        // getProvierName.
        this.ProvierName = providerName;
        this.blankOne = blankOne;
        this.blankTwo = blankTwo;
        this.blankThree = blankThree;
    }

    /**
     * Every field, id included, remains null until a setter assigns it.
     */
    public SendCustomerEntity() {
    }

    public String getCusCom() {
        return CusCom;
    }

    public void setCusCom(String cusCom) {
        this.CusCom = cusCom;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        this.CusName = cusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        this.CusTel = cusTel;
    }

    public String getCusAdd() {
        return CusAdd;
    }

    public void setCusAdd(String cusAdd) {
        this.CusAdd = cusAdd;
    }

    public String getFkhm() {
        return fkhm;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public String getFkzh() {
        return fkzh;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public String getFksjh() {
        return fksjh;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public String getProvierName() {
        return ProvierName;
    }

    public void setProvierName(String providerName) {
        this.ProvierName = providerName;
    }

    public String getBlankOne() {
        return blankOne;
    }

    public void setBlankOne(String blankOne) {
        this.blankOne = blankOne;
    }

    public String getBlankTwo() {
        return blankTwo;
    }

    public void setBlankTwo(String blankTwo) {
        this.blankTwo = blankTwo;
    }

    public String getBlankThree() {
        return blankThree;
    }

    public void setBlankThree(String blankThree) {
        this.blankThree = blankThree;
    }

    /**
     * This returns a boxed Long, so callers that unbox it must handle the null left by the
     * no-argument constructor.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getDownLoadId() {
        return DownLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.DownLoadId = downLoadId;
    }

    public String getIdentify() {
        return Identify;
    }

    public void setIdentify(String identify) {
        this.Identify = identify;
    }
}
