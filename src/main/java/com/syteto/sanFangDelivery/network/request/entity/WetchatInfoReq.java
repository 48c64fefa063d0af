package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WetchatInfo (Webservice code 191); the reply is read as WetchatInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "WetchatInfo")
public class WetchatInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WetchatInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
