package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to BranReceivAdd (Webservice code 166); the reply is read as BranReceivAddResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "BranReceivAdd")
public class BranReceivAddReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "BranReceivAddReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
