package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to AccountCollectionUpload (Webservice code 152); the reply is read as AccountCollectionUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "AccountCollectionUpload")
public class AccountCollectionUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "AccountCollectionUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
