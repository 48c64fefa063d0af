/*
 * Maps an AboutInfo response: a required HEADER is parsed into RespHeader, and an optional
 * InfoDetail element is parsed into AboutInfoResp1, which stays null when that element is absent.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 描述   APP信息
 */
@Root(name = "AboutInfo")
public class AboutInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public AboutInfoResp1 infoResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public AboutInfoResp1 getInfoResp1() {
        return infoResp1;
    }

    public void setInfoResp1(AboutInfoResp1 infoResp1) {
        this.infoResp1 = infoResp1;
    }


    /**
     * Prints only the header, so InfoDetail values never appear in this string.
     */
    @Override
    public String toString() {
        return "AboutInfoResp{" +
                "respHeader=" + respHeader +
                '}';
    }


}
