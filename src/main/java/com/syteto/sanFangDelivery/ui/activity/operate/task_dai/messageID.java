package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

/**
 * RxBus event: the address found for the list row at a position, for Task_One_WeiTiActivity's
 * row labels.
 */
public class messageID {
    private int position;
    private String location;

    public int getPosition() {
        return position;
    }

    public String getLocation() {
        return location;
    }
}
