/*
 * Maps a ControlUpload reply that carries only the required HEADER element. Simple XML rejects a
 * document that lacks it, and the parsed RespHeader is the whole result.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ControlUpload")
public class ControlUploadResp {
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
        return "ControlUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
