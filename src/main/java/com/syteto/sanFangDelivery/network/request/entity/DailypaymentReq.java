package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to Dailypayment (Webservice code 113); the reply is read as DailypaymentResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "Dailypayment")
public class DailypaymentReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DailypaymentReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
