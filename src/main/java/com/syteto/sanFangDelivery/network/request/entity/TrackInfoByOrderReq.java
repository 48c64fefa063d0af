package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to TrackInfoByOrder (Webservice code 111); the reply is read as TrackInfoByOrderResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "TrackInfoByOrder")
public class TrackInfoByOrderReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "TrackInfoByOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
