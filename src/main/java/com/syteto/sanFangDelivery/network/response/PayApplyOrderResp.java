/*
 * Reads a PayApplyOrder response whose only content is a mandatory HEADER mapped to RespHeader.
 * Declaring the setter after toString has no effect on mapping.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyOrder")
public class PayApplyOrderResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Override
    public String toString() {
        return "PayApplyOrderResp{" +
                "respHeader=" + respHeader +
                '}';
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }
}
