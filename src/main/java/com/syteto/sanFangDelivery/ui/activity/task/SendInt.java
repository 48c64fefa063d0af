package com.syteto.sanFangDelivery.ui.activity.task;

/**
 * RxBus event from the map pickers to SetTrunkParamsActivity: 1 when the start point was saved
 * (Map_StartActivity), 2 when the end point was (Map_EndActivity).
 */
public class SendInt {
    private final int data;

    public SendInt(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }
}
