package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DeleteOrder (Webservice code 91); the reply is read as DeleteOrderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DeleteOrder")
public class DeleteOrderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
