package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to RevenueapplicationCount (Webservice code 183); the reply is read as RevenueapplicationCountResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "RevenueapplicationCount")
public class RevenueapplicationCountReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "RevenueapplicationCountReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
