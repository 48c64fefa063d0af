package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CityInfo (Webservice code 108); the reply is read as CityInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CityInfo")
public class CityInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CityInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
