package com.syteto.sanFangDelivery.ui.activity.bean;

/**
 * A chart legend entry: the name of a line and the colour it is drawn in.
 */
public class SiteHLChartTitleBean {

    private String title;
    private int colorInt;

    public SiteHLChartTitleBean(String title, int colorInt) {
        this.title = title;
        this.colorInt = colorInt;
    }

    public String getTitle() {
        return title;
    }

    public int getColorInt() {
        return colorInt;
    }
}
