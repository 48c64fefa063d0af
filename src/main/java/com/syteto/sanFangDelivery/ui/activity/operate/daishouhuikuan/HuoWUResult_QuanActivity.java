/*
 * Reuses the result screen with the 全代收回款 title and HuoWuFaYun_QuanActivity as the next class.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

public class HuoWUResult_QuanActivity extends HuoWUResultActivity {
    @Override
    protected String getTitleHead() {
        return "全代收回款";
    }

    @Override
    protected Class getNextClass() {
        return HuoWuFaYun_QuanActivity.class;
    }
}
