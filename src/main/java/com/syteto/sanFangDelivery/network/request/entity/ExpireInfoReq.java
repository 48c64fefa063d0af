package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ExpireInfo (Webservice code 211); the reply is read as ExpireInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ExpireInfo")
public class ExpireInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ExpireInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
