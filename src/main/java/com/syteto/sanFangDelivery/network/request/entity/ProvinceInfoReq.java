package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ProvinceInfo (Webservice code 61); the reply is read as ProvinceInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ProvinceInfo")
public class ProvinceInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ProvinceInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
