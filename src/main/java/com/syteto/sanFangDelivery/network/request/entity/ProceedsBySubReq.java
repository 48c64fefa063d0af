package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ProceedsBySubNew (Webservice code 71); the reply is read as ProceedsBySubResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ProceedsBySubNew")
public class ProceedsBySubReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ProceedsBySubReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
