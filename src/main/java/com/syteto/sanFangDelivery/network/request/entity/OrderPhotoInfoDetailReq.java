package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderPhotoInfoDetail (Webservice code 208); the reply is read as OrderPhotoInfoDetailResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderPhotoInfoDetail")
public class OrderPhotoInfoDetailReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPhotoInfoDetailReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
