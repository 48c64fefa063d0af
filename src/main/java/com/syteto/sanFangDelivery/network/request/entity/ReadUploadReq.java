package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReadUpload (Webservice code 55); the reply is read as ReadUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReadUpload")
public class ReadUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReadUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
