/*
 * Parses a ReturnNewOrderUpload reply that carries only a HEADER element read as RespHeader. That
 * element is required, so a reply without it makes the read fail and does not leave respHeader
 * null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReturnNewOrderUpload")
public class ReturnNewOrderUploadResp {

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
        return "ReturnCollUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
