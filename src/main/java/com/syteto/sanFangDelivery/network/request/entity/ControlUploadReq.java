package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ControlUpload (Webservice code 68); the reply is read as ControlUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ControlUpload")
public class ControlUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ControlUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
