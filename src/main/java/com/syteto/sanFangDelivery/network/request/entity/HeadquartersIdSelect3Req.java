package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to HeadquartersIdSelect3 (Webservice code 139); the reply is read as HeadquartersIdSelect3Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "HeadquartersIdSelect3")
public class HeadquartersIdSelect3Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect3Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
