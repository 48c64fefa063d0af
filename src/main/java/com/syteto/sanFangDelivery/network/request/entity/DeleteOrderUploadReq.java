package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DeleteOrderUpload (Webservice code 92); the reply is read as DeleteOrderUploadResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DeleteOrderUpload")
public class DeleteOrderUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
