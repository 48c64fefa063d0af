package com.syteto.sanFangDelivery.ui.activity.bean;

/**
 * A name picked in a chooser list (goods name, transfer station, packaging, ...). type says which
 * field of the order screen the name is for; flag says whether the row is ticked in the list.
 */
public class GoodsNameBean {

    private String name;
    private boolean flag;
    private int type;

    public GoodsNameBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }
}
