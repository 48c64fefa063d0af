package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CustomerInfo (Webservice code 4); the reply is read as CustomerInfoResp.
 * The header starts as an empty ReqHeader, so callers may fill it in place.
 */
@Root(name = "CUSTOMERINFO")
public class CustomerInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader = new ReqHeader();

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CustomerInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
