package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DeleteOrderUploadPL (Webservice code 204); the reply is read as DeleteOrderUploadPLResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DeleteOrderUploadPL")
public class DeleteOrderUploadPLReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderUploadPLReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
