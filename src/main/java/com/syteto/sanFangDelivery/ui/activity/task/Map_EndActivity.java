package com.syteto.sanFangDelivery.ui.activity.task;

/**
 * End point picker of the truck route settings: keeps the point under location_end_* and posts
 * SendInt(2).
 */
public class Map_EndActivity extends Map_StartActivity {

    @Override
    protected String getKeyPrefix() {
        return "location_end";
    }

    @Override
    protected int getSendCode() {
        return 2;
    }

    @Override
    protected String getTitleHead() {
        return "选择终点";
    }
}
