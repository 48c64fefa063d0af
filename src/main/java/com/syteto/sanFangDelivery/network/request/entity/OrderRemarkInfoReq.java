package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderRemarkInfo (Webservice code 106); the reply is read as OrderRemarkInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderRemarkInfo")
public class OrderRemarkInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderRemarkInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
