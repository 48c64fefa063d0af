/*
 * Reads a PayApplyOrderV3 response whose only content is a mandatory HEADER mapped to RespHeader.
 * A missing header makes the whole read fail.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyOrderV3")
public class PayApplyOrderV3Resp {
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
