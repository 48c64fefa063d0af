package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to SnCustomerInfo (Webservice code 103); the reply is read as WeixinInvoiceResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "SnCUSTOMERINFO")
public class WeixinInoviceReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WeixinInoviceReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
