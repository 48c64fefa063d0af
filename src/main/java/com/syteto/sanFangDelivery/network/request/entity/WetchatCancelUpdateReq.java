package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WetchatCancelUpdate (Webservice code 192); the reply is read as WetchatCancelUpdateResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "WetchatCancelUpdate")
public class WetchatCancelUpdateReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WetchatCancelUpdateReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
