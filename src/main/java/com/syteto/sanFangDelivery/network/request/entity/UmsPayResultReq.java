package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to UmsPayResult (Webservice code 101); the reply is read as UmsPayResultResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "UmsPayResult")
public class UmsPayResultReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "UmsPayResultReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
