package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to TimeTypeInfo (Webservice code 107); the reply is read as TimeTypeInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "TimeTypeInfo")
public class TimeTypeInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "TimeTypeInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
