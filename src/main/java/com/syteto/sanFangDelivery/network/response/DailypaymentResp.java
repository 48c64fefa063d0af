/*
 * Maps the Dailypayment XML response into a required header and at most one InfoDetail element,
 * which is read as a DailypaymentResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Dailypayment")
public class DailypaymentResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "InfoDetail", required = false)
    public DailypaymentResp1 detailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public DailypaymentResp1 getDetailResp() {
        return detailResp;
    }

    public void setDetailResp(DailypaymentResp1 detailResp) {
        this.detailResp = detailResp;
    }

    @Override
    public String toString() {
        return "DailypaymentResp{" +
                "respHeader=" + respHeader +
                ", detailResp=" + detailResp +
                '}';
    }
}
