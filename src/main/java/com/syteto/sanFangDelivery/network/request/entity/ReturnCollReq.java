package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReturnColl (Webservice code 200) to look up a waybill for 退回发运; the reply is read as
 * ReturnCollResp. HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReturnColl")
public class ReturnCollReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReturnCollReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
