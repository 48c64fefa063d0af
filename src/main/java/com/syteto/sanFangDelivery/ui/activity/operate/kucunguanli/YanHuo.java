/*
 * Mutable holder of a wuliaohao, a piece count string and a boolean flag, with an all-fields
 * constructor and an empty one for filling fields through setters later.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

public class YanHuo {

    private String wuliaohao;
    private String jianshu;
    private boolean flag;

    public YanHuo(String wuliaohao, String jianshu, boolean flag) {
        this.wuliaohao = wuliaohao;
        this.jianshu = jianshu;
        this.flag=flag;
    }

    public YanHuo() {
    }

    public String getWuliaohao() {
        return wuliaohao;
    }

    public void setWuliaohao(String wuliaohao) {
        this.wuliaohao = wuliaohao;
    }

    public String getJianshu() {
        return jianshu;
    }

    public void setJianshu(String jianshu) {
        this.jianshu = jianshu;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Lists all three fields, with the two strings in quotes and the flag as true or false; a null
     * string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "YanHuo{" +
                "wuliaohao='" + wuliaohao + '\'' +
                ", jianshu='" + jianshu + '\'' +
                ", flag=" + flag +
                '}';
    }
}
