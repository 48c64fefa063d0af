/*
 * Result of a BranReceivAdd call that holds only the required HEADER; a reply without it makes the
 * Simple XML read fail, and toString embeds the header's own text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "BranReceivAdd")
public class BranReceivAddResp {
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
        return "BranReceivAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
