package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ControlInfo (Webservice code 67); the reply is read as ControlInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ControlInfo")
public class ControlInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ControlInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
