package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to UnloadingInfo (Webservice code 87); the reply is read as UnloadingInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "UnloadingInfo")
public class UnloadingInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "UnloadingInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
