package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to MiniPayResult (Webservice code 231); the reply is read as MiniPayResultResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "MiniPayResult")
public class MiniPayResultReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "MiniPayResultReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
