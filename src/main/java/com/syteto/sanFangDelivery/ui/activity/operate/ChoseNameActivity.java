package com.syteto.sanFangDelivery.ui.activity.operate;

/**
 * Picks a goods name among those of the chosen category ("GoodsNameChoose"); type 1.
 */
public class ChoseNameActivity extends NameChooserActivity {

    @Override
    protected String listKey() {
        return "GoodsNameChoose";
    }

    @Override
    protected int chosenType() {
        return 1;
    }

    @Override
    protected String pageTitle() {
        return "货名";
    }
}
