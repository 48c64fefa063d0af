package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DispatchInfo (Webservice code 81); the reply is read as DispatchInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DispatchInfo")
public class DispatchInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DispatchInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
