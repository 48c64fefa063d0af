package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to RevenueapplicationShouRuUpdateSelect (Webservice code 188); the reply is read as RevenueapplicationShouRuUpdateSelectResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "RevenueapplicationShouRuUpdateSelect")
public class RevenueapplicationShouRuUpdateSelectReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "RevenueapplicationShouRuUpdateSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
