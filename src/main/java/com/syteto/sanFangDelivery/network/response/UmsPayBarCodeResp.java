/*
 * Maps the UmsPayBarCode reply, which carries only the required HEADER; a reply without HEADER
 * fails to parse, and any result must be read from that header.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UmsPayBarCode")
public class UmsPayBarCodeResp {
    @Element(name = "HEADER") public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "UmsPayBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
