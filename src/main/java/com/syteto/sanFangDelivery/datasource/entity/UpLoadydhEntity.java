/*
 * Holds one record of seventeen mutable properties: a Long id and sixteen Strings, including
 * Latitude, Longitude, status and RecordDate. The record is filled by the positional constructor
 * or by setters after the no-argument constructor. Every value, coordinates and date included, is
 * kept as raw text with no parsing or range checks, so getters return exactly what was stored and
 * null for anything unset. toString renders every field except id into one readable line.
 */
package com.syteto.sanFangDelivery.datasource.entity;

public class UpLoadydhEntity {

    private Long id;
    private String UserName;
    private String UnderType;
    private String smlx;
    private String ysh;
    private String psqmdz;
    private String csbh;
    private String smsj;
    private String zl;
    private String underPhoto;
    /**
     * Coordinates are Strings, so a value such as "31.2" is stored and returned as text, and any
     * numeric use has to parse it first.
     */
    private String Latitude;
    private String Longitude;
    private String blankOne;
    private String blankTwo;
    private String blankThree;
    private String status;
    private String RecordDate;


    /**
     * Parameters here repeat the field names exactly, capitals included, so the this prefix on
     * each assignment is what stores the argument in the field rather than assigning the parameter
     * to itself. The order follows the field list, with Latitude eleventh, Longitude twelfth and
     * RecordDate last.
     */
    public UpLoadydhEntity(Long id, String UserName, String UnderType, String smlx, String ysh, String psqmdz, String csbh, String smsj, String zl, String underPhoto, String Latitude, String Longitude, String blankOne, String blankTwo, String blankThree, String status, String RecordDate) {
        this.id = id;
        this.UserName = UserName;
        this.UnderType = UnderType;
        this.smlx = smlx;
        this.ysh = ysh;
        this.psqmdz = psqmdz;
        this.csbh = csbh;
        this.smsj = smsj;
        this.zl = zl;
        this.underPhoto = underPhoto;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.blankOne = blankOne;
        this.blankTwo = blankTwo;
        this.blankThree = blankThree;
        this.status = status;
        this.RecordDate = RecordDate;
    }

    /**
     * All seventeen fields start null here.
     */
    public UpLoadydhEntity() {
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUnderType() {
        return UnderType;
    }

    public void setUnderType(String underType) {
        this.UnderType = underType;
    }

    public String getSmlx() {
        return smlx;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }

    public String getYsh() {
        return ysh;
    }

    public void setYsh(String ysh) {
        this.ysh = ysh;
    }

    public String getPsqmdz() {
        return psqmdz;
    }

    public void setPsqmdz(String psqmdz) {
        this.psqmdz = psqmdz;
    }

    public String getCsbh() {
        return csbh;
    }

    public void setCsbh(String csbh) {
        this.csbh = csbh;
    }

    public String getSmsj() {
        return smsj;
    }

    public void setSmsj(String smsj) {
        this.smsj = smsj;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getUnderPhoto() {
        return underPhoto;
    }

    public void setUnderPhoto(String underPhoto) {
        this.underPhoto = underPhoto;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        this.RecordDate = recordDate;
    }

    /**
     * Builds name='value' pairs for the sixteen String fields in declaration order and leaves out
     * id. A null field shows as the text null inside the quotes, so an unset UserName prints
     * UserName='null', exactly as the string "null" would.
     */
    @Override
    public String toString() {
        return "UpLoadydhEntity{" +
                "UserName='" + UserName + '\'' +
                ", UnderType='" + UnderType + '\'' +
                ", smlx='" + smlx + '\'' +
                ", ysh='" + ysh + '\'' +
                ", psqmdz='" + psqmdz + '\'' +
                ", csbh='" + csbh + '\'' +
                ", smsj='" + smsj + '\'' +
                ", zl='" + zl + '\'' +
                ", underPhoto='" + underPhoto + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", blankOne='" + blankOne + '\'' +
                ", blankTwo='" + blankTwo + '\'' +
                ", blankThree='" + blankThree + '\'' +
                ", status='" + status + '\'' +
                ", RecordDate='" + RecordDate + '\'' +
                '}';
    }

    /**
     * The id is absent from toString, so two records that differ only in id print identically. It
     * is a boxed Long that stays null unless assigned.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
