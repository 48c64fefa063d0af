package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DispatchInfoDetail (Webservice code 82); the reply is read as DispatchInfoDetailResp1.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DispatchInfoDetail")
public class DispatchInfoDetailReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DispatchInfoDetailReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
