/*
 * Maps a CheckOrderNo response that carries only the required HEADER element, so every result
 * detail comes from RespHeader; a reply without HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CheckOrderNo")
public class CheckOrderNoResp {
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
        return "CheckOrderNoResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
