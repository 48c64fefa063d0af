package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderPhotoInfoDetailByOrder (Webservice code 210); the reply is read as OrderPhotoInfoDetailByOrderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderPhotoInfoDetailByOrder")
public class OrderPhotoInfoDetailByOrderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPhotoInfoDetailByOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
