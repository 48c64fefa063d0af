package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WxOrderTongzhi (Webservice code 161); the reply is read as WxOrderTongzhiResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "WxOrderTongzhi")
public class WxOrderTongzhiReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WxOrderTongzhiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
