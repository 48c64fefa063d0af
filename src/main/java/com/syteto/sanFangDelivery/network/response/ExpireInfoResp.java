/*
 * Binds an ExpireInfo reply to a required HEADER and zero or more inline InfoDetail rows parsed as
 * ExpireInfoDetailResp. The row list starts empty and is exposed through a getter and setter that
 * both use ArrayList.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ExpireInfo")
public class ExpireInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Declared as ArrayList, not List, so the setter accepts only an ArrayList. It is initialized
     * empty, so a reply with no rows leaves an empty list rather than null.
     */
    @ElementList(name = "InfoDetail", inline = true, type = ExpireInfoDetailResp.class, required = false)
    private ArrayList<ExpireInfoDetailResp> expireInfoDetailResps = new ArrayList<ExpireInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by callers are visible in this
     * object.
     */
    public ArrayList<ExpireInfoDetailResp> getExpireInfoDetailResps() {
        return expireInfoDetailResps;
    }

    public void setExpireInfoDetailResps(ArrayList<ExpireInfoDetailResp> expireInfoDetailResps) {
        this.expireInfoDetailResps = expireInfoDetailResps;
    }

    @Override
    public String toString() {
        return "ExpireInfoResp{" +
                "respHeader=" + respHeader +
                ", expireInfoDetailResps=" + expireInfoDetailResps +
                '}';
    }
}
