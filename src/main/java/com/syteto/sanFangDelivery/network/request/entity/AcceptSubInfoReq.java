package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to AcceptSubInfo (Webservice code 74); the reply is read as AcceptSubInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "AcceptSubInfo")
public class AcceptSubInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "AcceptSubInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
