package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to HandAcc1 (Webservice code 75); the reply is read as HandAcc1Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "HandAcc1")
public class HandAcc1Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "HandAcc1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
