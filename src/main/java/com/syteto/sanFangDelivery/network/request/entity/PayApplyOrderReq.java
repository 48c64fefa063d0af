/*
 * Wraps a PayApplyOrderHeader as the HEADER of a PayApplyOrder request; only the root name differs
 * from PayApplyOrderV3Req.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyOrder")
public class PayApplyOrderReq extends AbsRequest {

    /**
     * Required by default, so it must be set before the request is serialized.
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
