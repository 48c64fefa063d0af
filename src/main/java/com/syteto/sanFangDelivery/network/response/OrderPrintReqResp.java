/*
 * Reads the same OrderPr root as OrderPrResp, with a required HEADER and a required SHIPMENT
 * parsed as an OrderUpDetailResp. Parsing fails if either element is missing. There are no
 * setters, so the fields are filled directly.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPr")
public class OrderPrintReqResp {
    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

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
