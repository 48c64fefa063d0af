package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to PayInfo (Webservice code 14); the reply is read as SignPayTypeResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "PayInfo")
public class SignPayTypeReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SignPayTypeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
