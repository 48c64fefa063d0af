package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to StatusInfo (Webservice code 112); the reply is read as StatusInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "StatusInfo")
public class StatusInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "StatusInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
