package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to Collecting2 (Webservice code 44); the reply is read as Collecting2InfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "Collecting2")
public class Collecting2Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "Collecting2Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
