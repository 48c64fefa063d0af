/*
 * Builds a DsfareInfo XML request whose only content is an OrderCostReqHeader written as HEADER.
 * The order-cost and reprint requests use the same header type.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareInfo")
public class FangKuanReq extends AbsRequest {
    /**
     * The header is created up front and is optional, so callers can fill it in place, and a null
     * header is left out.
     */
    @Element(name = "HEADER", required = false)
    private OrderCostReqHeader reqHeader = new OrderCostReqHeader();

    public OrderCostReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(OrderCostReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderReprintReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
