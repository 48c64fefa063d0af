package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to AccountSett (Webservice code 177); the reply is read as AccountSettResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "AccountSett")
public class AccountSettReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "AccountSettReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
