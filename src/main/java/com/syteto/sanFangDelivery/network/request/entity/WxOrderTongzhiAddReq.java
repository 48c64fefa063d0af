package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WxOrderTongzhiAdd (Webservice code 162); the reply is read as WxOrderTongzhiAddResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "WxOrderTongzhiAdd")
public class WxOrderTongzhiAddReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WxOrderTongzhiAddReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
