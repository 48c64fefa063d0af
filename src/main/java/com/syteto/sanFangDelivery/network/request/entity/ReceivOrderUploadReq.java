package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceivOrderUpload (Webservice code 99); the reply is read as ReceivOrderUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceivOrderUpload")
public class ReceivOrderUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceivOrderUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
