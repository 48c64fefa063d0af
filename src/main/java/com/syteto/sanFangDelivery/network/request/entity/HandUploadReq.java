package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to HandUpload (Webservice code 77); the reply is read as HandUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "HandUpload")
public class HandUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "HandUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
