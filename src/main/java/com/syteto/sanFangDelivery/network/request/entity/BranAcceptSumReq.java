package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to BranAcceptSum (Webservice code 223); the reply is read as BranAcceptSumResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "BranAcceptSum")
public class BranAcceptSumReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "BranAcceptSumReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
