package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to GetOutPayInfo (Webservice code 167); the reply is read as GetOutPayInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "GetOutPayInfo")
public class GetOutPayInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "GetOutPayInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
