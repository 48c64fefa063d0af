/*
 * Maps a DailypaymentAddPost reply that carries just a HEADER. Unlike the required headers in
 * several other replies, this one is optional, so a document without it still parses and leaves
 * respHeader null for callers to check.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentAddPost")
public class DailypaymentAddPostResp {
    @Element(name = "HEADER", required = false)
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "DailypaymentAddPostResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
