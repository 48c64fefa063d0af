package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderPricePayInfo (Webservice code 66); the reply is read as OrderPricePayInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderPricePayInfo")
public class OrderPricePayInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPricePayInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
