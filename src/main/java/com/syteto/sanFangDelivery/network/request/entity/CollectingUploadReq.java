package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CollectingUpload (Webservice code 46); the reply is read as CollectingUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CollectingUpload")
public class CollectingUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CollectingUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
