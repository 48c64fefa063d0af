package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to AboutInfo (Webservice code 217); the reply is read as AboutInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "AboutInfo")
public class AboutInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "AboutInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
