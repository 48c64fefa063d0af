/*
 * Combines eleven String values taken by the constructor with state that is only set afterwards:
 * the flags isShouDong, isUpload and isRight, plus saveDate, num and currentMills. Those later
 * fields start at false, null or 0 until their setters run, so isUpload() on a freshly built bean
 * returns false. Getters and setters are plain reads and writes. The boolean ones follow the
 * is/set naming, so isShouDong() pairs with setShouDong().
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class ScanUploadBean implements Serializable {

    /**
     * An explicit false here matches Java's default for a boolean field. isRight has no
     * initializer and also starts false.
     */
    private boolean isShouDong = false;


    public boolean isShouDong() {
        return isShouDong;
    }

    public void setShouDong(boolean shouDong) {
        isShouDong = shouDong;
    }

    private boolean isUpload = false;
    private boolean isRight;
    private String saveDate;
    private String num;
    /**
     * The constructor leaves this at 0; only setCurrentMills gives it a value.
     */
    private long currentMills;//当前时间毫秒值
    private String id;
    private String csbh;
    /**
     * lat and lon are kept as Strings, so no numeric range is enforced.
     */
    private String lat;
    private String lon;
    private String psqmdz;
    private String smlx;
    private String smsj;
    private String underphoto;
    private String ysh;
    private String zl;
    private String bqhb;


    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public long getCurrentMills() {
        return currentMills;
    }

    public void setCurrentMills(long currentMills) {
        this.currentMills = currentMills;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public boolean isRight() {
        return isRight;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    /**
     * Arguments map to fields in declaration order. All eleven are Strings, so swapping two
     * compiles and stores them in the wrong fields.
     */
    public ScanUploadBean(String id, String csbh, String lat, String lon, String psqmdz, String smlx, String smsj, String underphoto, String ysh, String zl, String bqhb) {
        this.id = id;
        this.csbh = csbh;
        this.lat = lat;
        this.lon = lon;
        this.psqmdz = psqmdz;
        this.smlx = smlx;
        this.smsj = smsj;
        this.underphoto = underphoto;
        this.ysh = ysh;
        this.zl = zl;
        this.bqhb = bqhb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsbh() {
        return csbh;
    }

    public void setCsbh(String csbh) {
        this.csbh = csbh;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPsqmdz() {
        return psqmdz;
    }

    public void setPsqmdz(String psqmdz) {
        this.psqmdz = psqmdz;
    }

    public String getSmlx() {
        return smlx;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }

    public String getSmsj() {
        return smsj;
    }

    public void setSmsj(String smsj) {
        this.smsj = smsj;
    }

    public String getUnderphoto() {
        return underphoto;
    }

    public void setUnderphoto(String underphoto) {
        this.underphoto = underphoto;
    }

    public String getYsh() {
        return ysh;
    }

    public void setYsh(String ysh) {
        this.ysh = ysh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getBqhb() {
        return bqhb;
    }

    public void setBqhb(String bqhb) {
        this.bqhb = bqhb;
    }

    @Override
    public String toString() {
        // Only the eleven constructor fields are printed; the flags, saveDate, num and
        // currentMills are left out. Two beans that differ only in isUpload therefore print the
        // same text.
        return "ScanUploadBean{" +
                "id='" + id + '\'' +
                ", csbh='" + csbh + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", psqmdz='" + psqmdz + '\'' +
                ", smlx='" + smlx + '\'' +
                ", smsj='" + smsj + '\'' +
                ", underphoto='" + underphoto + '\'' +
                ", ysh='" + ysh + '\'' +
                ", zl='" + zl + '\'' +
                ", bqhb='" + bqhb + '\'' +
                '}';
    }
}
