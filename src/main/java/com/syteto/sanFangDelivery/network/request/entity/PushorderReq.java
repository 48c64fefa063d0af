package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to Pushorder (Webservice code 93); the reply is read as PushorderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "Pushorder")
public class PushorderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PushorderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
