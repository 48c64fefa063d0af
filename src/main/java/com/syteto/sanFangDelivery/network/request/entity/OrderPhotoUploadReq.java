package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OrderPhotoUpload (Webservice code 209); the reply is read as OrderPhotoUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OrderPhotoUpload")
public class OrderPhotoUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPhotoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
