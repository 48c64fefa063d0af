/*
 * Wraps one SnCustomerInfoDetailResp in a Serializable holder with a getter, a setter and a
 * toString.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;

import java.io.Serializable;

public class paidui implements Serializable {
    private SnCustomerInfoDetailResp resp;

    public paidui(SnCustomerInfoDetailResp resp) {
        this.resp = resp;
    }

    /**
     * Leaves resp null until setResp is called.
     */
    public paidui() {
    }

    public SnCustomerInfoDetailResp getResp() {
        return resp;
    }

    public void setResp(SnCustomerInfoDetailResp resp) {
        this.resp = resp;
    }

    @Override
    public String toString() {
        // Delegates to the wrapped response's own toString.
        return "paidui{" +
                "resp=" + resp +
                '}';
    }
}
