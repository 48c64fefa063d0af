package com.syteto.sanFangDelivery.ui.activity.operate;

/**
 * Picks the transfer station among those of the chosen station ("ZhongZhuanZhanChoose"); type 2.
 */
public class ChooseZhongZhuanZhanActivity extends NameChooserActivity {

    @Override
    protected String listKey() {
        return "ZhongZhuanZhanChoose";
    }

    @Override
    protected int chosenType() {
        return 2;
    }

    @Override
    protected String pageTitle() {
        return "中转站";
    }
}
