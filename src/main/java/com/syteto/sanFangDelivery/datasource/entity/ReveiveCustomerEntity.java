/*
 * Holds one customer record as fifteen mutable properties: a Long id and fourteen Strings. They
 * are filled either through the positional constructor or field by field after the no-argument
 * constructor. No value is checked or transformed, so each getter hands back whatever was last
 * stored, and unset properties read as null. It shares its identifying and contact fields with
 * SendCustomerEntity but carries CusStation, CusDest and CusArea where that class has fkhm, fkzh
 * and fksjh.
 */
package com.syteto.sanFangDelivery.datasource.entity;

public class ReveiveCustomerEntity {

    private Long id;
    private String UserName;
    private String DownLoadId;
    private String Identify;
    private String CusCom;
    private String CusName;
    private String CusTel;
    private String CusAdd;
    private String CusStation;
    private String CusDest;
    private String CusArea;
    private String ProvierName;
    private String blankOne;
    private String blankTwo;
    private String blankThree;

    /**
     * Arguments map one to one onto the fields in declaration order. Every parameter after id is a
     * String, so the compiler cannot catch two arguments given in the wrong order, such as
     * cusStation and cusDest in the ninth and tenth places.
     */
    public ReveiveCustomerEntity(Long id, String userName, String downLoadId, String identify, String cusCom, String cusName, String cusTel, String cusAdd, String cusStation, String cusDest, String cusArea, String providerName, String blankOne, String blankTwo, String blankThree) {
        this.id = id;
        this.UserName = userName;
        this.DownLoadId = downLoadId;
        this.Identify = identify;
        this.CusCom = cusCom;
        this.CusName = cusName;
        this.CusTel = cusTel;
        this.CusAdd = cusAdd;
        this.CusStation = cusStation;
        this.CusDest = cusDest;
        this.CusArea = cusArea;
        // The providerName argument is stored in ProvierName and exposed only through
        // getProvierName and setProvierName.
        this.ProvierName = providerName;
        this.blankOne = blankOne;
        this.blankTwo = blankTwo;
        this.blankThree = blankThree;
    }

    /**
     * All fields, id included, start null here.
     */
    public ReveiveCustomerEntity() {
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

    /**
     * CusStation also appears as a plain String on JydEntity; nothing in either class links the
     * two values.
     */
    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        this.CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        this.CusDest = cusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        this.CusArea = cusArea;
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
     * The id is a boxed Long, so an id never assigned comes back as null, not zero.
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
