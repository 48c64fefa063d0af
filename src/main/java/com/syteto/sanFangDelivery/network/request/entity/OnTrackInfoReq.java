package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OnTrackInfo (Webservice code 219); the reply is read as OnTrackInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OnTrackInfo")
public class OnTrackInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OnTrackInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
