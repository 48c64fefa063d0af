/*
 * Maps an OrderPriceNew reply, whose root name differs from the class name, and reads only its
 * HEADER element, which the framework default makes mandatory.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPriceNew")
public class OrderCostResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "OrderCostResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
