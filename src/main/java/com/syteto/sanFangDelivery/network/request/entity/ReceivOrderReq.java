package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceivOrder (Webservice code 96); the reply is read as ReceivOrderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceivOrder")
public class ReceivOrderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceivOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
