package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to HandAcc2 (Webservice code 76); the reply is read as HandAcc2Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "HandAcc2")
public class HandAcc2Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "HandAcc2Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
