package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderPhotoInfo (Webservice code 207); the reply is read as OrderPhotoInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderPhotoInfo")
public class OrderPhotoInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPhotoInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
