/*
 * Builds an OrderPriceNew XML request whose only content is an OrderCostReqHeader written as
 * HEADER.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPriceNew")
public class OrderCostReq extends AbsRequest {
    /**
     * The header is created up front so callers can fill it in place. HEADER is required, so
     * passing null to the setter makes serialization fail.
     */
    @Element(name = "HEADER")
    OrderCostReqHeader reqHeader = new OrderCostReqHeader();//运费获取请求头

    public OrderCostReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(OrderCostReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderCostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
