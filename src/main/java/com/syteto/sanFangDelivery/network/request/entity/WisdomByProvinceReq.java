package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WisdomByProvince (Webservice code 59); the reply is read as WisdomByProvinceResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "WisdomByProvince")
public class WisdomByProvinceReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WisdomByProvinceReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
