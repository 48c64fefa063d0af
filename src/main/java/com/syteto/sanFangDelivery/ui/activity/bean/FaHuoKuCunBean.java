/*
 * Holds seven string values in a serializable object, each with a getter and setter, plus a public
 * boolean Tag flag with isTag and setTag. Three constructors let a caller fill all seven values,
 * only the first four, or none, and any value not passed stays null. No value is parsed or
 * checked, so numbers kept here stay text for callers to convert. toString prints only daoZhan,
 * yunShuFangShi, danShu and yunFei, leaving zzl, ztj, zjs and Tag out.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class FaHuoKuCunBean implements Serializable {

    /**
     * Public, so callers can flip it directly as well as through isTag/setTag; no constructor sets
     * it, so every new object starts with false.
     */
    public boolean Tag;

    private String daoZhan;
    private String yunShuFangShi;
    private String danShu;
    private String yunFei;
    private String zzl;
    private String ztj;
    private String zjs;

    public FaHuoKuCunBean(String daoZhan, String yunShuFangShi, String danShu, String yunFei, String zzl, String ztj, String zjs) {
        this.daoZhan = daoZhan;
        this.yunShuFangShi = yunShuFangShi;
        this.danShu = danShu;
        this.yunFei = yunFei;
        this.zzl = zzl;
        this.ztj = ztj;
        this.zjs = zjs;
    }

    /**
     * Leaves zzl, ztj and zjs null, so their getters return null for objects built this way until
     * the setters are called.
     */
    public FaHuoKuCunBean(String daoZhan, String yunShuFangShi, String danShu, String yunFei) {
        this.daoZhan = daoZhan;
        this.yunShuFangShi = yunShuFangShi;
        this.danShu = danShu;
        this.yunFei = yunFei;
    }

    public FaHuoKuCunBean() {
    }

    public String getDaoZhan() {
        return daoZhan;
    }

    public void setDaoZhan(String daoZhan) {
        this.daoZhan = daoZhan;
    }

    public String getYunShuFangShi() {
        return yunShuFangShi;
    }

    public void setYunShuFangShi(String yunShuFangShi) {
        this.yunShuFangShi = yunShuFangShi;
    }

    public String getDanShu() {
        return danShu;
    }

    public void setDanShu(String danShu) {
        this.danShu = danShu;
    }

    public String getYunFei() {
        return yunFei;
    }

    public void setYunFei(String yunFei) {
        this.yunFei = yunFei;
    }

    public String getZzl() {
        return zzl;
    }

    public void setZzl(String zzl) {
        this.zzl = zzl;
    }

    public String getZtj() {
        return ztj;
    }

    public void setZtj(String ztj) {
        this.ztj = ztj;
    }

    public String getZjs() {
        return zjs;
    }

    public void setZjs(String zjs) {
        this.zjs = zjs;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    @Override
    public String toString() {
        return "FaHuoKuCunBean{" +
                "daoZhan='" + daoZhan + '\'' +
                ", yunShuFangShi='" + yunShuFangShi + '\'' +
                ", danShu='" + danShu + '\'' +
                ", yunFei='" + yunFei + '\'' +
                '}';
    }
}
