package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to LabelMajorUpload (Webservice code 199); the reply is read as LabelMajorUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "LabelMajorUpload")
public class LabelMajorUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "LabelMajorUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
