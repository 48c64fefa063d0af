/*
 * Reads an OrderPrD reply: a required HEADER and an optional SHIPMENT parsed as an
 * OrderUpDetailResp. There are no setters, so the parser fills the public fields directly.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPrD")
public class OrderPrDResp {
    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Optional here, so getOrderUpDetailResp can return null.
     */
    @Element(name = "SHIPMENT", required = false)
    public OrderUpDetailResp orderUpDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public OrderUpDetailResp getOrderUpDetailResp() {
        return orderUpDetailResp;
    }

    @Override
    public String toString() {
        return "OrderPrResp{" +
                "respHeader=" + respHeader +
                ", orderUpDetailResp=" + orderUpDetailResp +
                '}';
    }
}
