package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to MiniPayInfo (Webservice code 229); the reply is read as MiniPayInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "MiniPayInfo")
public class MiniPayInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "MiniPayInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
