/*
 * Binds the FanInfo result block returned after an upload, holding a success flag, a message, a
 * time and a TSZt value. Both PushorderUploadResp and ReceivOrderUploadResp embed it, so a change
 * to these bindings affects both responses.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "FanInfo")
public class PushorderUploadResp1 {
    /**
     * A primitive boolean cannot be null, so a missing success element leaves it false, which
     * looks the same as an explicit false from the server.
     */
    @Element(name = "success",required = false)
    public boolean success;
    @Element(name = "msg",required = false)
    public String msg;
    /**
     * Kept as the raw element text; no date parsing or format check is done here.
     */
    @Element(name = "time",required = false)
    public String time;
    @Element(name = "TSZt",required = false)
    public String TSZt;
    /**
     * The Info fields and asInfo2 have no accessors and are omitted from toString, so they are
     * reachable only through the public fields.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTSZt() {
        return TSZt;
    }

    public void setTSZt(String TSZt) {
        this.TSZt = TSZt;
    }

    @Override
    public String toString() {
        return "PushorderUploadResp1{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", time='" + time + '\'' +
                ", TSZt='" + TSZt + '\'' +
                '}';
    }
}
