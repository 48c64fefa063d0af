package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReturnNewOrder (Webservice code 202); the reply is read as ReturnNewOrderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReturnNewOrder")
public class ReturnNewOrderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReturnNewOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
