/*
 * Maps the DailypaymentQTSZMinXi XML response into its header and a list of
 * DailypaymentQTSZMinXiResp1 records, each taken from one InfoDetail element.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentQTSZMinXi")
public class DailypaymentQTSZMinXiResp {

    /**
     * HEADER keeps the default required = true, so Simple XML rejects a response that lacks it.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * InfoDetail elements repeat directly under the root; when none are present the list stays the
     * empty one created here.
     */
    @ElementList(inline = true, name = "InfoDetail", type = DailypaymentQTSZMinXiResp1.class, required = false)
    private List<DailypaymentQTSZMinXiResp1> dailypaymentQTSZMinXiResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DailypaymentQTSZMinXiResp1> getDailypaymentQTSZMinXiResp1s() {
        return dailypaymentQTSZMinXiResp1s;
    }

    /**
     * Replaces the list reference outright, so passing null makes the getter return null
     * afterwards.
     */
    public void setDailypaymentQTSZMinXiResp1s(List<DailypaymentQTSZMinXiResp1> dailypaymentQTSZMinXiResp1s) {
        this.dailypaymentQTSZMinXiResp1s = dailypaymentQTSZMinXiResp1s;
    }

    @Override
    public String toString() {
        return "DailypaymentQTSZMinXiResp{" +
                "respHeader=" + respHeader +
                ", dailypaymentQTSZMinXiResp1s=" + dailypaymentQTSZMinXiResp1s +
                '}';
    }
}
