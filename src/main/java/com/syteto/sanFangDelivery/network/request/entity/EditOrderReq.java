package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to EditOrderNew (Webservice code 89); the reply is read as EditOrderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "EditOrderNew")
public class EditOrderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "EditOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
