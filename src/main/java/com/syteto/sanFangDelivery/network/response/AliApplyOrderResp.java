/*
 * Wraps an AliApplyOrder reply that carries nothing but its HEADER element. That element is
 * required, so Simple XML throws if it is missing, and toString just embeds the header's own
 * string form.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AliApplyOrder")
public class AliApplyOrderResp {

    @Element(name ="HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "AliApplyOrderResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
