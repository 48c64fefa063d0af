/*
 * Maps the reply to an allocation-exception upload, which holds only a required header. Callers
 * learn the outcome from that header alone.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SetUnusualUpload")
public class SetUnusualUploadResp {
    /**
     * There is no required = false here, so a reply missing HEADER throws during parsing.
     */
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
        return "SetUnusualUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
