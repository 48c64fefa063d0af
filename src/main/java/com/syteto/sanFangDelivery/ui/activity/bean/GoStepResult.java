/*
 * Bundles an OrderUpResp with three boolean print flags into one serializable result. The
 * constructor sets all four, and each has a getter and setter; the getters read isIsprint...
 * because the field names themselves already begin with isprint.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import com.syteto.sanFangDelivery.network.response.OrderUpResp;

import java.io.Serializable;

/**
 * description ：调用返回数据
 */
public class GoStepResult implements Serializable {


    /**
     * Java serialization of this object also writes resp, so it succeeds only if OrderUpResp is
     * itself serializable.
     */
    private OrderUpResp resp;
    private boolean isprintFHL;
    private boolean isprintFHXZ;
    private boolean isprintHQ;

    public GoStepResult(OrderUpResp resp, boolean isprintFHL, boolean isprintFHXZ, boolean isprintHQ) {
        this.resp = resp;
        this.isprintFHL = isprintFHL;
        this.isprintFHXZ = isprintFHXZ;
        this.isprintHQ = isprintHQ;
    }

    public boolean isIsprintFHL() {
        return isprintFHL;
    }

    public void setIsprintFHL(boolean isprint) {
        this.isprintFHL = isprint;
    }

    public boolean isIsprintFHXZ() {
        return isprintFHXZ;
    }

    public void setIsprintFHXZ(boolean isprint) {
        this.isprintFHXZ = isprint;
    }

    public boolean isIsprintHQ() {
        return isprintHQ;
    }

    public void setIsprintHQ(boolean isprintHQ) {
        this.isprintHQ = isprintHQ;
    }

    @Override
    public String toString() {
        // resp is printed through its own toString, and a null resp appears as the text null.
        return "GoStepResult{" +
                "resp=" + resp +
                ", isprintFHL=" + isprintFHL +
                ", isprintFHXZ=" + isprintFHXZ +
                ", isprintHQ=" + isprintHQ +
                '}';
    }

    public OrderUpResp getResp() {
        return resp;
    }

    public void setResp(OrderUpResp resp) {
        this.resp = resp;
    }

}
