package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to RevenueapplicationShouRuDeletePost (Webservice code 187); the reply is read as RevenueapplicationShouRuDeletePostResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "RevenueapplicationShouRuDeletePost")
public class RevenueapplicationShouRuDeletePostReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "RevenueapplicationShouRuDeletePostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
