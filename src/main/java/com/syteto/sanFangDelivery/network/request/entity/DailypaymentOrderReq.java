/*
 * Builds a DailypaymentOrder XML request whose only content is a SummaryListHeader written as
 * HEADER.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentOrder")
public class DailypaymentOrderReq extends AbsRequest {

    /**
     * This element is required and is not initialised, so setReqHeader must be called before
     * serialization or Simple XML cannot write the request.
     */
    @Element(name = "HEADER")
    SummaryListHeader reqHeader;

    public SummaryListHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(SummaryListHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
