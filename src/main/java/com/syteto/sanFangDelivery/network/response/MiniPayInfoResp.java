/*
 * Parses the MiniPayInfo reply: a required HEADER and at most one InfoDetail record parsed into
 * MiniPayInfoResp1, both with getters and setters.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MiniPayInfo")
public class MiniPayInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Optional single element; when the reply omits it this stays null, so check it before reading
     * its fields.
     */
    @Element(name = "InfoDetail",required = false)
    public MiniPayInfoResp1 infoResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public MiniPayInfoResp1 getInfoResp1() {
        return infoResp1;
    }

    public void setInfoResp1(MiniPayInfoResp1 infoResp1) {
        this.infoResp1 = infoResp1;
    }

    @Override
    public String toString() {
        return "MiniPayInfoResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
