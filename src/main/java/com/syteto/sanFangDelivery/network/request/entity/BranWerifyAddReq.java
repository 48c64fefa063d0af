package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to BranWerifyAdd (Webservice code 171); the reply is read as BranWerifyAddResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "BranWerifyAdd")
public class BranWerifyAddReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "BranWerifyAddReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
