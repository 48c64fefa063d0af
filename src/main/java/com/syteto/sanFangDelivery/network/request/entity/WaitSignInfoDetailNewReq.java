/*
 * Request for the WaitSignInfoDetailNew call, carrying only a required header of its own header
 * type.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WaitSignInfoDetailNew")
public class WaitSignInfoDetailNewReq extends AbsRequest {


    /**
     * The header starts as null, so setReqHeader must run before serialization; Simple rejects a
     * required element that is missing.
     */
    @Element(name = "HEADER")
    public WaitSignInfoDetailNewReqHeader reqHeader;

    public WaitSignInfoDetailNewReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(WaitSignInfoDetailNewReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WaitScanInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
