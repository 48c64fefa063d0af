package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DailypaymentXFMinXi (Webservice code 114); the reply is read as DailypaymentXFMinXiResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DailypaymentXFMinXi")
public class DailypaymentXFMinXiReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DailypaymentXFMinXiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
