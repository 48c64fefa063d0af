package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to InsideTransfer (Webservice code 40); the reply is read as InsideTransferResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "InsideTransfer")
public class InsideTransferReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "InsideTransferReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
