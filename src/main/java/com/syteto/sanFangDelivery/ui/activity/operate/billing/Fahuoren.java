/*
 * Serializable holder for eleven sender-side strings, each with a getter and setter, plus a
 * toString that prints all of them. Any field can be null, and nothing here checks or converts the
 * values.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import java.io.Serializable;

/**
 * Every field is a String and may be null. Serializable lets an instance travel inside GoStepTwo,
 * which is also Serializable.
 */
public class Fahuoren implements Serializable {
    private String daimahao;
    private String fahuorenxingming;
    private String fahuorendianhua;
    private String fahuodanwei;
    private String fahuodizhi;
    private String shengfengzheng;
    private String zhanghao;
    private String huming;
    private String shoujihao;
    /**
     * Photo and SRname start with a capital letter, unlike the other fields. Their getters and
     * setters are getPhoto, setPhoto, getSRname and setSRname.
     */
    private String Photo;
    private String SRname;

    public Fahuoren() {
    }

    /**
     * The argument order differs from the field order: SRname comes first and photo last, with the
     * nine other strings between them in field order. Callers must pass eleven positional strings
     * in exactly this order, because swapping two compiles silently.
     */
    public Fahuoren(String SRname,String daimahao, String fahuorenxingming, String fahuorendianhua, String fahuodanwei
            , String fahuodizhi, String shengfengzheng, String zhanghao, String huming, String shoujihao,String photo) {
        this.SRname = SRname;
        this.daimahao = daimahao;
        this.fahuorenxingming = fahuorenxingming;
        this.fahuorendianhua = fahuorendianhua;
        this.fahuodanwei = fahuodanwei;
        this.fahuodizhi = fahuodizhi;
        this.shengfengzheng = shengfengzheng;
        this.zhanghao = zhanghao;
        this.huming = huming;
        this.shoujihao = shoujihao;
        // The parameter is lowercase photo and the field is Photo, so this assignment needs no
        // this prefix.
        Photo = photo;
    }

    /**
     * Prints null fields as the text null inside quotes, and lists Photo and SRname last.
     */
    @Override
    public String toString() {
        return "Fahuoren{" +
                "daimahao='" + daimahao + '\'' +
                ", fahuorenxingming='" + fahuorenxingming + '\'' +
                ", fahuorendianhua='" + fahuorendianhua + '\'' +
                ", fahuodanwei='" + fahuodanwei + '\'' +
                ", fahuodizhi='" + fahuodizhi + '\'' +
                ", shengfengzheng='" + shengfengzheng + '\'' +
                ", zhanghao='" + zhanghao + '\'' +
                ", huming='" + huming + '\'' +
                ", shoujihao='" + shoujihao + '\'' +
                ", Photo='" + Photo + '\'' +
                ", SRname='" + SRname + '\'' +
                '}';
    }

    public String getSRname() {
        return SRname;
    }

    public void setSRname(String SRname) {
        this.SRname = SRname;
    }

    public String getPhoto() {
        return Photo;
    }

    /**
     * The lowercase parameter name lets the field be assigned without this.
     */
    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getDaimahao() {
        return daimahao;
    }

    public void setDaimahao(String daimahao) {
        this.daimahao = daimahao;
    }

    public String getFahuorenxingming() {
        return fahuorenxingming;
    }

    public void setFahuorenxingming(String fahuorenxingming) {
        this.fahuorenxingming = fahuorenxingming;
    }

    public String getFahuorendianhua() {
        return fahuorendianhua;
    }

    public void setFahuorendianhua(String fahuorendianhua) {
        this.fahuorendianhua = fahuorendianhua;
    }

    public String getFahuodanwei() {
        return fahuodanwei;
    }

    public void setFahuodanwei(String fahuodanwei) {
        this.fahuodanwei = fahuodanwei;
    }

    public String getFahuodizhi() {
        return fahuodizhi;
    }

    public void setFahuodizhi(String fahuodizhi) {
        this.fahuodizhi = fahuodizhi;
    }

    public String getShengfengzheng() {
        return shengfengzheng;
    }

    public void setShengfengzheng(String shengfengzheng) {
        this.shengfengzheng = shengfengzheng;
    }

    public String getZhanghao() {
        return zhanghao;
    }

    public void setZhanghao(String zhanghao) {
        this.zhanghao = zhanghao;
    }

    public String getHuming() {
        return huming;
    }

    public void setHuming(String huming) {
        this.huming = huming;
    }

    public String getShoujihao() {
        return shoujihao;
    }

    public void setShoujihao(String shoujihao) {
        this.shoujihao = shoujihao;
    }
}
