/*
 * Holds one customer record as sixteen mutable properties: a Long id and fifteen Strings. The
 * record is filled either all at once by the positional constructor or one property at a time
 * through setters after the no-argument constructor. Nothing is validated, copied or derived, so
 * each getter returns the last value stored and null for any property never set. Its String fields
 * are those of SendCustomerEntity with CusNo added between Identify and CusCom.
 */
package com.syteto.sanFangDelivery.datasource.entity;

public class CustomerCodeEntity {

    private Long id;
    private String UserName;
    private String DownLoadId;
    private String Identify;
    private String CusNo;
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
     * Arguments are assigned in field declaration order, with cusNo fifth and providerName
     * thirteenth. Every argument after id is a String, so swapping two of them still compiles and
     * silently stores values under the wrong properties.
     */
    public CustomerCodeEntity(Long id, String userName, String downLoadId, String identify, String cusNo, String cusCom, String cusName, String cusTel, String cusAdd, String fkhm, String fkzh, String fksjh, String providerName, String blankOne, String blankTwo, String blankThree) {
        this.id = id;
        this.UserName = userName;
        this.DownLoadId = downLoadId;
        this.Identify = identify;
        this.CusNo = cusNo;
        this.CusCom = cusCom;
        this.CusName = cusName;
        this.CusTel = cusTel;
        this.CusAdd = cusAdd;
        this.fkhm = fkhm;
        this.fkzh = fkzh;
        this.fksjh = fksjh;
        // The providerName argument is kept in the ProvierName field, which is read and written
        // only through getProvierName and setProvierName.
        this.ProvierName = providerName;
        this.blankOne = blankOne;
        this.blankTwo = blankTwo;
        this.blankThree = blankThree;
    }

    /**
     * Leaves every field null, id included, until the setters fill it in.
     */
    public CustomerCodeEntity() {
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        this.CusNo = cusNo;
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
     * The id is a boxed Long, so a record whose id was never assigned reports null here rather
     * than zero.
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
