package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OutPayInfoDeletePost (Webservice code 180); the reply is read as RevenueapplicationDeletePostResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OutPayInfoDeletePost")
public class RevenueapplicationDeletePostReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "RevenueapplicationDeletePostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
