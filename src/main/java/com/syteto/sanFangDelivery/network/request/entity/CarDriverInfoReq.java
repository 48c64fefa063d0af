package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CarDriverInfo (Webservice code 86); the reply is read as CarDriverInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CarDriverInfo")
public class CarDriverInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CarDriverInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
