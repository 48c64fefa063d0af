package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CustomerInfo (Webservice code 1); the reply is read as LoginResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CUSTOMERINFO")
public class LoginReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "LoginReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
