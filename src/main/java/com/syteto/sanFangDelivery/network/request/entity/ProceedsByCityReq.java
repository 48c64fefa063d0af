package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ProceedsByCityNew (Webservice code 73); the reply is read as ProceedsByCityResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ProceedsByCityNew")
public class ProceedsByCityReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ProceedsByCityReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
