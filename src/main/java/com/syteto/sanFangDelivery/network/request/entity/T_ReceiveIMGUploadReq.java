package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_ReceiveIMGUpload (Webservice code 168); the reply is read as T_ReceiveIMGUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_ReceiveIMGUpload")
public class T_ReceiveIMGUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_ReceiveIMGUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
