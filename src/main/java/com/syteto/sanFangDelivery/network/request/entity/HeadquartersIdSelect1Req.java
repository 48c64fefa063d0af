package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to HeadquartersIdSelect1 (Webservice code 137); the reply is read as HeadquartersIdSelect1Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "HeadquartersIdSelect1")
public class HeadquartersIdSelect1Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
