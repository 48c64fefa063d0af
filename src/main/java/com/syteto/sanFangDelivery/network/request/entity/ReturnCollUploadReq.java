package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReturnCollUpload (Webservice code 201); the reply is read as ReturnCollUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReturnCollUpload")
public class ReturnCollUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReturnCollUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
