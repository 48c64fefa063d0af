package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceiveACheckUpload (Webservice code 79); the reply is read as ReceiveACheckUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceiveACheckUpload")
public class ReceiveACheckUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceiveACheckUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
