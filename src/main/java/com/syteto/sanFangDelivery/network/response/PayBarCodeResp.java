/*
 * Reads a PayBarCode response carrying only a mandatory HEADER mapped to RespHeader. Without that
 * element deserialization fails rather than leaving the header null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayBarCode")
public class PayBarCodeResp {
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
        return "PayBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
