package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to StationInfoByEndCity (Webservice code 70); the reply is read as StationInfoByEndCityResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "StationInfoByEndCity")
public class StationInfoByEndCityReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "StationInfoByEndCityReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
