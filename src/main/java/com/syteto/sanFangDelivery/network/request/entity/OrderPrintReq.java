package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderPr (Webservice code 104); the reply is read as OrderPrintReqResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderPr")
public class OrderPrintReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPrintReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
