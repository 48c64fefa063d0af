/*
 * Keeps a single AcceptSub string, which the constructor requires, together with a public Tag flag
 * that starts false; toString prints both, and nothing here checks or converts the string.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class AcceptSubInfoBean implements Serializable {
    private String AcceptSub;

    public String getAcceptSub() {
        return AcceptSub;
    }

    public void setAcceptSub(String acceptSub) {
        AcceptSub = acceptSub;
    }

    public AcceptSubInfoBean(String acceptSub) {
        AcceptSub = acceptSub;
    }

    /**
     * Tag has no getter or setter, so callers read and write the field directly.
     */
    public boolean Tag;

    @Override
    public String toString() {
        return "AcceptSubInfoBean{" +
                "AcceptSub='" + AcceptSub + '\'' +
                ", Tag=" + Tag +
                '}';
    }
}
