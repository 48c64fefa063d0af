/*
 * Plain holder of four strings with getters, setters and a toString. It implements Serializable,
 * so an instance can be written by Java serialization, for example as an Intent extra.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import java.io.Serializable;

public class Kaitou implements Serializable {

    /**
     * 派队号
     */
    private String paiduihao;
    /**
     * 运单号
     */
    private String yundanhao;
    /**
     * 唯一标识码
     */
    private String uuid;
    /**
     * 委托单号
     */
    private String weituodanhao;
    /**
     * Leaves every field null until the setters fill them.
     */
    public Kaitou() {

    }

    /**
     * All four parameters are Strings, so arguments passed in the wrong order still compile;
     * weituodanhao comes last, after uuid.
     */
    public Kaitou(String paiduihao, String yundanhao, String uuid,String weituodanhao) {
        this.paiduihao = paiduihao;
        this.yundanhao = yundanhao;
        this.uuid = uuid;
        this.weituodanhao = weituodanhao;
    }

    public String getWeituodanhao() {
        return weituodanhao;
    }

    public void setWeituodanhao(String weituodanhao) {
        this.weituodanhao = weituodanhao;
    }

    public String getPaiduihao() {
        return paiduihao;
    }

    public void setPaiduihao(String paiduihao) {
        this.paiduihao = paiduihao;
    }

    public String getYundanhao() {
        return yundanhao;
    }

    public void setYundanhao(String yundanhao) {
        this.yundanhao = yundanhao;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints all four fields, with a null field shown as null inside its quotes.
        return "Kaitou{" +
                "paiduihao='" + paiduihao + '\'' +
                ", yundanhao='" + yundanhao + '\'' +
                ", uuid='" + uuid + '\'' +
                ", weituodanhao='" + weituodanhao + '\'' +
                '}';
    }
}
