package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceiveACheck (Webservice code 78); the reply is read as ReceiveACheckResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceiveACheck")
public class ReceiveACheckReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceiveACheckReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
