/*
 * Gives HuoWuFaYunActivity the 全代收回款 title head and names HuoWuFaYun_Two_QuanActivity as its next
 * class.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

public class HuoWuFaYun_QuanActivity extends HuoWuFaYunActivity {
    @Override
    protected String getTitleHead() {
        return "全代收回款";
    }

    @Override
    protected Class getNextClass() {
        return HuoWuFaYun_Two_QuanActivity.class;
    }
}
