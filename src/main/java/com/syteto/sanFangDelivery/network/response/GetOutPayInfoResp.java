/*
 * Binds a GetOutPayInfo reply to a required HEADER and zero or more inline InfoDetail rows parsed
 * as GetOutPayInfoResp1. The row list starts empty and is read or replaced through its getter and
 * setter.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "GetOutPayInfo")
public class GetOutPayInfoResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The type attribute fixes the row class. The initial empty ArrayList means a reply without
     * rows gives an empty list, and the setter accepts only an ArrayList.
     */
    @ElementList(name = "InfoDetail", inline = true, type = GetOutPayInfoResp1.class, required = false)
    private ArrayList<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<GetOutPayInfoResp1>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list itself rather than a copy.
     */
    public ArrayList<GetOutPayInfoResp1> getPayInfoResp1s() {
        return payInfoResp1s;
    }

    public void setPayInfoResp1s(ArrayList<GetOutPayInfoResp1> payInfoResp1s) {
        this.payInfoResp1s = payInfoResp1s;
    }

    @Override
    public String toString() {
        return "GetOutPayInfoResp{" +
                "respHeader=" + respHeader +
                ", payInfoResp1s=" + payInfoResp1s +
                '}';
    }
}
