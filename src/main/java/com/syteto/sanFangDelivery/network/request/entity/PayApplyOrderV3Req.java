/*
 * Same shape as PayApplyOrderReq, a single HEADER holding a PayApplyOrderHeader, but written under
 * the PayApplyOrderV3 root.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyOrderV3")
public class PayApplyOrderV3Req extends AbsRequest {

    /**
     * HEADER carries no required=false, so a null reqHeader makes the write fail.
     */
    @Element(name = "HEADER")
    PayApplyOrderHeader reqHeader;

    public PayApplyOrderHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(PayApplyOrderHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PayApplyOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
