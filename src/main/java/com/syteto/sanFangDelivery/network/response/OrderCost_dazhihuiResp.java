/*
 * Maps an OrderPricePay reply and reads only its HEADER element. With no required flag the
 * framework default applies, so a reply lacking HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPricePay")
public class OrderCost_dazhihuiResp {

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
        return "OrderCost_dazhihuiResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
