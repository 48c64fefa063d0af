/*
 * Builds an OrderPricePay XML request with the same single OrderCostReqHeader as OrderCostReq;
 * only the root element name differs.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPricePay")
public class OrderCost_DaZhiHuiReq extends AbsRequest {

    /**
     * Starts as a fresh required header. Replacing it with null leaves nothing to write.
     */
    @Element(name = "HEADER")
    OrderCostReqHeader reqHeader = new OrderCostReqHeader();//请求头

    public OrderCostReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(OrderCostReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderCost_DaZhiHuiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
