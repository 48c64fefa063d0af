package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OnTrackUpload (Webservice code 221); the reply is read as OnTrackUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OnTrackUpload")
public class OnTrackUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OnTrackUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
