package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to Pushorder2 (Webservice code 94); the reply is read as Pushorder2Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "Pushorder2")
public class Pushorder2Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "Pushorder2Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
