/*
 * Holds eight strings with getters, setters and a toString. Implementing Serializable lets an
 * instance be written by Java serialization, for example as an Intent extra.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import java.io.Serializable;

public class ShouHuoRen implements Serializable {

    /**
     * 界面接收到的收货人的资料
     */
    private String shouhuoren;
    private String shouhuodianhua;
    private String shouhuodanwei;
    /**
     * 承运方：
     */
    private String chengyunfang;
    /**
     * 经由地：
     */
    private String jingyoudi;
    /**
     * 到站时：
     */
    private String daozhanshi;
    /**
     * 所属区域:
     */
    private String quyu;
    /**
     * 详细地址:
     */
    private String dizhi;

    /**
     * Leaves all eight fields null; callers fill them through the setters.
     */
    public ShouHuoRen() {

    }

    /**
     * All eight parameters are Strings, so the compiler does not check their order. The order is
     * shouhuoren, shouhuodianhua, shouhuodanwei, chengyunfang, jingyoudi, daozhanshi, quyu, dizhi,
     * matching the field order, and swapped arguments still compile.
     */
    public ShouHuoRen(String shouhuoren, String shouhuodianhua, String shouhuodanwei, String chengyunfang,
                      String jingyoudi, String daozhanshi, String quyu, String dizhi) {
        this.shouhuoren = shouhuoren;
        this.shouhuodianhua = shouhuodianhua;
        this.shouhuodanwei = shouhuodanwei;
        this.chengyunfang = chengyunfang;
        this.jingyoudi = jingyoudi;
        this.daozhanshi = daozhanshi;
        this.quyu = quyu;
        this.dizhi = dizhi;
    }

    public String getShouhuoren() {
        return shouhuoren;
    }

    /**
     * Each setter stores its value as given, with no trimming or null check, and each getter
     * returns it unchanged.
     */
    public void setShouhuoren(String shouhuoren) {
        this.shouhuoren = shouhuoren;
    }

    public String getShouhuodianhua() {
        return shouhuodianhua;
    }

    public void setShouhuodianhua(String shouhuodianhua) {
        this.shouhuodianhua = shouhuodianhua;
    }

    public String getShouhuodanwei() {
        return shouhuodanwei;
    }

    public void setShouhuodanwei(String shouhuodanwei) {
        this.shouhuodanwei = shouhuodanwei;
    }

    public String getChengyunfang() {
        return chengyunfang;
    }

    public void setChengyunfang(String chengyunfang) {
        this.chengyunfang = chengyunfang;
    }

    public String getJingyoudi() {
        return jingyoudi;
    }

    public void setJingyoudi(String jingyoudi) {
        this.jingyoudi = jingyoudi;
    }

    public String getDaozhanshi() {
        return daozhanshi;
    }

    public void setDaozhanshi(String daozhanshi) {
        this.daozhanshi = daozhanshi;
    }

    public String getQuyu() {
        return quyu;
    }

    public void setQuyu(String quyu) {
        this.quyu = quyu;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; a null field prints as null inside its
        // quotes.
        return "ShouHuoRen{" +
                "shouhuoren='" + shouhuoren + '\'' +
                ", shouhuodianhua='" + shouhuodianhua + '\'' +
                ", shouhuodanwei='" + shouhuodanwei + '\'' +
                ", chengyunfang='" + chengyunfang + '\'' +
                ", jingyoudi='" + jingyoudi + '\'' +
                ", daozhanshi='" + daozhanshi + '\'' +
                ", quyu='" + quyu + '\'' +
                ", dizhi='" + dizhi + '\'' +
                '}';
    }
}
