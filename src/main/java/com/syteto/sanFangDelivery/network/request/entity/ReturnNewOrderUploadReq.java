package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReturnNewOrderUpload (Webservice code 203); the reply is read as ReturnNewOrderUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReturnNewOrderUpload")
public class ReturnNewOrderUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReturnNewOrderUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
