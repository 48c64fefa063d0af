package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceivOrder2 (Webservice code 97); the reply is read as ReceivOrder2Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceivOrder2")
public class ReceivOrder2Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceivOrder2Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
