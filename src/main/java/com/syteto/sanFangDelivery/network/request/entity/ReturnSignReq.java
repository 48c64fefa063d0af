package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReturnSign (Webservice code 47); the reply is read as ReturnSignInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReturnSign")
public class ReturnSignReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReturnSignReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
