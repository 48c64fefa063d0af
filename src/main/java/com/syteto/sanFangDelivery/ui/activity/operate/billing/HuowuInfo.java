/*
 * Serializable holder for nine cargo strings with getters, setters and a toString. The
 * nine-argument constructor fills every field. The seven-argument one leaves dsfs and CargoPackage
 * null until their setters are called.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import java.io.Serializable;

public class HuowuInfo implements Serializable {
    private String huoming;
    private String huidan;
    private String jianshu;
    private String daishou;
    private String zhongliang;
    private String tiji;
    private String fklx;

    /**
     * Argument order matters: dsfs and cargoPackage come between tiji and fklx. All nine are
     * strings, so misplaced arguments still compile.
     */
    public HuowuInfo(String huoming, String huidan, String jianshu, String daishou, String zhongliang, String tiji, String dsfs, String cargoPackage, String fklx) {
        this.huoming = huoming;
        this.huidan = huidan;
        this.jianshu = jianshu;
        this.daishou = daishou;
        this.zhongliang = zhongliang;
        this.tiji = tiji;
        this.dsfs = dsfs;
        // The field is CargoPackage with a capital C and the parameter is lowercase, so no this
        // prefix is needed.
        CargoPackage = cargoPackage;
        this.fklx = fklx;
    }

    public HuowuInfo() {
    }

    /**
     * Leaves dsfs and CargoPackage null. getDsfs and getCargoPackage return null for objects built
     * this way unless a setter runs afterward.
     */
    public HuowuInfo(String huoming, String huidan, String jianshu, String daishou, String zhongliang, String tiji, String fklx) {
        this.huoming = huoming;
        this.huidan = huidan;
        this.jianshu = jianshu;
        this.daishou = daishou;
        this.zhongliang = zhongliang;
        this.tiji = tiji;
        this.fklx = fklx;
    }

    public String getFklx() {
        return fklx;
    }

    public void setFklx(String fklx) {
        this.fklx = fklx;
    }

    /**
     * Declared after the constructors, which is legal in Java. It is still set by the
     * nine-argument constructor.
     */
    private String dsfs;

    public String getCargoPackage() {
        return CargoPackage;
    }

    /**
     * Prints all nine fields, including dsfs and CargoPackage, which show as null when the
     * seven-argument constructor was used.
     */
    @Override
    public String toString() {
        return "HuowuInfo{" +
                "huoming='" + huoming + '\'' +
                ", huidan='" + huidan + '\'' +
                ", jianshu='" + jianshu + '\'' +
                ", daishou='" + daishou + '\'' +
                ", zhongliang='" + zhongliang + '\'' +
                ", tiji='" + tiji + '\'' +
                ", dsfs='" + dsfs + '\'' +
                ", CargoPackage='" + CargoPackage + '\'' +
                ", fklx='" + fklx + '\'' +
                '}';
    }

    public void setCargoPackage(String cargoPackage) {
        CargoPackage = cargoPackage;
    }

    /**
     * Capitalized field read by getCargoPackage and written by setCargoPackage and the
     * nine-argument constructor.
     */
    private String CargoPackage;
    public String getHuoming() {
        return huoming;
    }

    public void setHuoming(String huoming) {
        this.huoming = huoming;
    }

    public String getHuidan() {
        return huidan;
    }

    public void setHuidan(String huidan) {
        this.huidan = huidan;
    }

    public String getJianshu() {
        return jianshu;
    }

    public void setJianshu(String jianshu) {
        this.jianshu = jianshu;
    }

    public String getDaishou() {
        return daishou;
    }

    public void setDaishou(String daishou) {
        this.daishou = daishou;
    }

    public String getZhongliang() {
        return zhongliang;
    }

    public void setZhongliang(String zhongliang) {
        this.zhongliang = zhongliang;
    }

    public String getTiji() {
        return tiji;
    }

    public void setTiji(String tiji) {
        this.tiji = tiji;
    }

    public String getDsfs() {
        return dsfs;
    }

    public void setDsfs(String dsfs) {
        this.dsfs = dsfs;
    }
}
