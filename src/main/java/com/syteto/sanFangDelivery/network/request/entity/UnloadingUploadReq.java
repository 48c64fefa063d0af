package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to UnloadingUpload (Webservice code 88); the reply is read as UnloadingUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "UnloadingUpload")
public class UnloadingUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "UnloadingUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
