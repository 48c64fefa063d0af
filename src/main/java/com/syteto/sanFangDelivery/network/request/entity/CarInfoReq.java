package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CarInfo (Webservice code 17); the reply is read as CarInfoResp.
 * The header starts as an empty ReqHeader, so callers may fill it in place.
 */
@Root(name = "CarInfo")
public class CarInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader = new ReqHeader();

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CarInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
