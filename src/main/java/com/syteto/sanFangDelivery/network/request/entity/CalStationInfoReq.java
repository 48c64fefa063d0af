package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CalStationInfo (Webservice code 37); the reply is read as CalStationInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CalStationInfo")
public class CalStationInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CalStationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
