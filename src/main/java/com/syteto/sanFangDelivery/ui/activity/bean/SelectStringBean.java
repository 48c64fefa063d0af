package com.syteto.sanFangDelivery.ui.activity.bean;

/**
 * A text entry of a multiple-choice list; Tag says whether it is ticked.
 */
public class SelectStringBean {

    private String content;
    public boolean Tag;

    public SelectStringBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }
}
