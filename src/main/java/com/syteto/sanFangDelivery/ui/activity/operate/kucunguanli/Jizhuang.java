/*
 * Mutable entry pairing a scanned code (tiamahao) with its piece count (jianshu), both stored as
 * strings; the collection screen keeps a list of these.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

public class Jizhuang {

    private String tiamahao; //条目号
    private String jianshu; //件数

    public Jizhuang(String tiamahao, String jianshu) {
        this.tiamahao = tiamahao;
        this.jianshu = jianshu;
    }

    public Jizhuang() {
    }

    public String getTiamahao() {
        return tiamahao;
    }

    public void setTiamahao(String tiamahao) {
        this.tiamahao = tiamahao;
    }

    public String getJianshu() {
        return jianshu;
    }

    public void setJianshu(String jianshu) {
        this.jianshu = jianshu;
    }

    /**
     * The activity compares entries by this string when deleting, so changing the format changes
     * which entries match.
     */
    @Override
    public String toString() {
        return "Jizhuang{" +
                "tiamahao='" + tiamahao + '\'' +
                ", jianshu='" + jianshu + '\'' +
                '}';
    }
}
