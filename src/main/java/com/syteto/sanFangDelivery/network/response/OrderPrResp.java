/*
 * Reads an OrderPr reply with a required HEADER and a required SHIPMENT parsed as an
 * OrderUpDetailResp. A reply missing either element fails to parse rather than yielding null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPr")
public class OrderPrResp {
    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Unlike in OrderPrDResp, SHIPMENT must be present here.
     */
    @Element(name = "SHIPMENT")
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
