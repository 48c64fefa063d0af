package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DailypaymentQTSZMinXi (Webservice code 117); the reply is read as DailypaymentQTSZMinXiResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DailypaymentQTSZMinXi")
public class DailypaymentQTSZMinXiReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DailypaymentQTSZMinXiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
