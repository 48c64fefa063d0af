/*
 * Parses the MiniPayResult reply: a required HEADER and an optional single InfoDetail record
 * parsed into MiniPayResultResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MiniPayResult")
public class MiniPayResultResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * An absent InfoDetail leaves this null, so callers must null-check it before use.
     */
    @Element(name = "InfoDetail", required = false)
    public MiniPayResultResp1 resultResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public MiniPayResultResp1 getResultResp1() {
        return resultResp1;
    }

    public void setResultResp1(MiniPayResultResp1 resultResp1) {
        this.resultResp1 = resultResp1;
    }

    /**
     * Prints only the header, so logging this object does not show the result record.
     */
    @Override
    public String toString() {
        return "MiniPayResultResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
