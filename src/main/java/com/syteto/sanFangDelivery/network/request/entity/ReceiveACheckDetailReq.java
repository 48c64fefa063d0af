package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ReceiveACheckDetail (Webservice code 80); the reply is read as ReceiveACheckDetailResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ReceiveACheckDetail")
public class ReceiveACheckDetailReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReceiveACheckDetailReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
