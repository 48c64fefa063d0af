/*
 * Declares OutPayInfoDeletePost as its root name and holds only a required HEADER read as
 * RespHeader, so a reply lacking HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OutPayInfoDeletePost")
public class RevenueapplicationDeletePostResp {

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;


    @Override
    public String toString() {
        return "RevenueapplicationAddPostResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
