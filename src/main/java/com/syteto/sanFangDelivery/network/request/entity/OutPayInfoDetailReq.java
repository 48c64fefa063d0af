package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OutPayInfoDetail (Webservice code 173); the reply is read as OutPayInfoDetailResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OutPayInfoDetail")
public class OutPayInfoDetailReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OutPayInfoDetailReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
