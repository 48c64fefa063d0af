package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to BranWerify (Webservice code 170); the reply is read as BranWerifyResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "BranWerify")
public class BranWerifyReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "BranWerifyReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
