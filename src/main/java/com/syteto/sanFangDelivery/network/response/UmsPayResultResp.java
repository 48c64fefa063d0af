/*
 * Maps the UmsPayResult reply: a required HEADER plus zero or more InfoDetail entries collected
 * into a list of UmsPayResultDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "UmsPayResult")
public class UmsPayResultResp {
    /**
     * The inline list reads repeated InfoDetail children directly under the root; the empty
     * initial list remains when none appear, so callers can iterate without a null check unless
     * setResultDetailResps was given null.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = UmsPayResultDetailResp.class)  private List<UmsPayResultDetailResp> resultDetailResps = new ArrayList<>(0);
    @Element(name = "HEADER") public RespHeader respHeader;

    public List<UmsPayResultDetailResp> getResultDetailResps() {
        return resultDetailResps;
    }

    public void setResultDetailResps(List<UmsPayResultDetailResp> resultDetailResps) {
        this.resultDetailResps = resultDetailResps;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "UmsPayResultResp{" +
                "respHeader=" + respHeader +
                ", resultDetailResps=" + resultDetailResps +
                '}';
    }
}
