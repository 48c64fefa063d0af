/*
 * Gives HuoWuFaYun_TwoActivity the 全代收回款 title head and HuoWUResult_QuanActivity as next class,
 * closing the three-class cycle.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

public class HuoWuFaYun_Two_QuanActivity extends HuoWuFaYun_TwoActivity {
    @Override
    protected String getTitleHead() {
        return "全代收回款";
    }

    @Override
    protected Class getNextClass() {
        return HuoWUResult_QuanActivity.class;
    }
}
