/*
 * Maps the UnloadingUpload reply, which holds only the required HEADER; parsing fails if HEADER is
 * missing, and the outcome is carried entirely by that header.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UnloadingUpload")
public class UnloadingUploadResp {
    @Element(name = "HEADER") public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "UnloadingUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
