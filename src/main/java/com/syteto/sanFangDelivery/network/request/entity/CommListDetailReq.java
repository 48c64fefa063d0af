package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CommListDetail (Webservice code 130); the reply is read as CommListDetailResp1.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CommListDetail")
public class CommListDetailReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CommListDetailReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
