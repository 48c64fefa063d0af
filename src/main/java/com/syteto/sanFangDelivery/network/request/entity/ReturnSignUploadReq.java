package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReturnSignUpload (Webservice code 48); the reply is read as ReturnSignUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReturnSignUpload")
public class ReturnSignUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReturnSignUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
