package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OnTrackStatus (Webservice code 220); the reply is read as OnTrackStatusResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OnTrackStatus")
public class OnTrackStatusReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OnTrackStatusReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
