package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to RevenueapplicationShouRuSelect (Webservice code 186); the reply is read as RevenueapplicationShouRuSelectResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "RevenueapplicationShouRuSelect")
public class RevenueapplicationShouRuSelectReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "RevenueapplicationShouRuSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
