package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to BranReceiv (Webservice code 165); the reply is read as BranReceivResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "BranReceiv")
public class BranReceivReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "BranReceivReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
