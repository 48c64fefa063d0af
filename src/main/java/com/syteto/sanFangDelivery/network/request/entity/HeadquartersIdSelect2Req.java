package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to HeadquartersIdSelect2 (Webservice code 138); the reply is read as HeadquartersIdSelect2Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "HeadquartersIdSelect2")
public class HeadquartersIdSelect2Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect2Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
