/*
 * Parses a RevenueapplicationCount reply into a required RespHeader and an optional InfoDetail
 * element, read as RevenueapplicationCountResp1, which holds the count values as strings.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RevenueapplicationCount")
public class RevenueapplicationCountResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * This element is optional, so countResp1 stays null when the reply has no InfoDetail, and it
     * must be checked before any of its getters are called.
     */
    @Element(name = "InfoDetail", required = false)
    public RevenueapplicationCountResp1 countResp1;

    public RevenueapplicationCountResp1 getCountResp1() {
        return countResp1;
    }

    public void setCountResp1(RevenueapplicationCountResp1 countResp1) {
        this.countResp1 = countResp1;
    }

    @Override
    public String toString() {
        return "RevenueapplicationCountResp{" +
                "respHeader=" + respHeader +
                ", countResp1=" + countResp1 +
                '}';
    }
}
