package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CheckOrderNo (Webservice code 42); the reply is read as CheckOrderNoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CheckOrderNo")
public class CheckOrderNoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CheckOrderNoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
