package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to GetCoupon (Webservice code 159); the reply is read as GetCouponResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "GetCoupon")
public class GetCouponReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "GetCouponReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
