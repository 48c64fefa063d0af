/*
 * Binds a GetCoupon reply that holds only a required HEADER. The result of the request is carried
 * entirely by that header.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 领取优惠券响应
 */
@Root(name = "GetCoupon")
public class GetCouponResp {

    /**
     * Package-private, unlike the public header fields in the other responses. The parser still
     * fills it through reflection, and code outside the package reads it through the getter.
     */
    @Element(name = "HEADER")
    RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "GetCouponResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
