package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ProceedsByPayType (Webservice code 72); the reply is read as ProceedsByPayTypeResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ProceedsByPayType")
public class ProceedsByPayTypeReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ProceedsByPayTypeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
