package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to PayApplyOK (Webservice code 215); the reply is read as PayApplyOKResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "PayApplyOK")
public class PayApplyOKReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PayApplyOKReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
