package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceivStatusInfo (Webservice code 98); the reply is read as ReceivStatusInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceivStatusInfo")
public class ReceivStatusInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceivStatusInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
