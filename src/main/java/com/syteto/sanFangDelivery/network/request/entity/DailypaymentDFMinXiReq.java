package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DailypaymentDFMinXi (Webservice code 116); the reply is read as DailypaymentDFMinXiResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DailypaymentDFMinXi")
public class DailypaymentDFMinXiReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DailypaymentDFMinXiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
