package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DispatchUpload (Webservice code 83); the reply is read as DispatchUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DispatchUpload")
public class DispatchUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DispatchUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
