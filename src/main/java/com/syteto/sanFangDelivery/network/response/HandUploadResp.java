/*
 * Maps a HandUpload reply that carries only a HEADER element into a RespHeader, with a getter,
 * setter and toString.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HandUpload")
public class HandUploadResp {
    /**
     * Required, so a reply missing HEADER fails to parse.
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
        return "HandUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
