/*
 * Maps the ProceedsByPayType XML root to a required header and a single optional InfoDetail block,
 * unlike the sibling responses, which hold repeated details in a list.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款记录 按付款方式分组
 */

@Root(name = "ProceedsByPayType")
public class ProceedsByPayTypeResp {
    /**
     * HEADER has no required=false, so a response without it fails to parse instead of leaving the
     * field null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public ProceedsByPayTypeDetailResp payTypeDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ProceedsByPayTypeDetailResp getPayTypeDetailResp() {
        return payTypeDetailResp;
    }

    public void setPayTypeDetailResp(ProceedsByPayTypeDetailResp payTypeDetailResp) {
        this.payTypeDetailResp = payTypeDetailResp;
    }

    @Override
    public String toString() {
        return "ProceedsByPayTypeResp{" +
                "respHeader=" + respHeader +
                ", payTypeDetailResp=" + payTypeDetailResp +
                '}';
    }
}
