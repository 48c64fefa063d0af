package com.syteto.sanFangDelivery.ui.activity.operate;

/**
 * Picks the packaging among the kinds the caller passes ("GoodsNameChoose"); type 3.
 */
public class ChoseBaoZhuangActivity extends NameChooserActivity {

    @Override
    protected String listKey() {
        return "GoodsNameChoose";
    }

    @Override
    protected int chosenType() {
        return 3;
    }

    @Override
    protected String pageTitle() {
        return "包装";
    }
}
