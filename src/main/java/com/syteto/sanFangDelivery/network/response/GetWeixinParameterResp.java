/*
 * Maps a GetWeixinParameter XML reply: a mandatory HEADER element becomes a RespHeader and an
 * optional InfoDetail element becomes one GetWeixinParameterResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GetWeixinParameter")
public class GetWeixinParameterResp {

    /**
     * This element is not marked required=false, so a reply without HEADER makes Simple's read
     * fail rather than leaving the field null.
     */
    @Element(name = "HEADER")
    RespHeader respHeader;

    /**
     * Stays null when the reply carries no InfoDetail, so callers must check it before reading its
     * fields.
     */
    @Element(name = "InfoDetail", required = false)
    GetWeixinParameterResp1 parameterResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public GetWeixinParameterResp1 getParameterResp1() {
        return parameterResp1;
    }

    public void setParameterResp1(GetWeixinParameterResp1 parameterResp1) {
        this.parameterResp1 = parameterResp1;
    }

    @Override
    public String toString() {
        return "GetWeixinParameterResp{" +
                "respHeader=" + respHeader +
                ", parameterResp1=" + parameterResp1 +
                '}';
    }
}
