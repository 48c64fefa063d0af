package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to SubAccountInfo (Webservice code 121); the reply is read as SubAccountInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "SubAccountInfo")
public class SubAccountInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SubAccountInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
