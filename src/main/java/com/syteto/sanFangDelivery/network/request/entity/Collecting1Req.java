package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to Collecting1 (Webservice code 43); the reply is read as Collecting1InfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "Collecting1")
public class Collecting1Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "Collecting1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
