package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to PushorderUpload (Webservice code 95); the reply is read as PushorderUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "PushorderUpload")
public class PushorderUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PushorderUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
