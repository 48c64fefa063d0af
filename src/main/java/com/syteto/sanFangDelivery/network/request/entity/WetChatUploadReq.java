package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WetChatUpload (Webservice code 102); the reply is read as WetChatUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "WetChatUpload")
public class WetChatUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WetChatUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
