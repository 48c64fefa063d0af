package com.syteto.sanFangDelivery.ui.activity.bean;

/**
 * Bus event carrying an unread count for one kind of message ("通知" for notices).
 */
public class MessageCountBean {

    private String message;
    private int count;

    public MessageCountBean(String message, int count) {
        this.message = message;
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }
}
