/*
 * Maps the DailypaymentXFMinXi XML response into a required header, an optional TotalInfoDetail
 * totals block and a list of InfoDetail records. Simple XML fills these fields directly, and the
 * setters only replace them.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentXFMinXi")
public class DailypaymentXFMinXiResp {

    /**
     * The totals block is read as DailypaymentXFMinXiResp2 and stays null if the response has no
     * TotalInfoDetail tag.
     */
    @Element(name = "TotalInfoDetail", required = false)
    public DailypaymentXFMinXiResp2 dailypaymentXFMinXiResp2;
    /**
     * HEADER keeps the default required = true, so a response without it fails to read.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * This is an inline list of DailypaymentXFMinXiResp1, with the repeated InfoDetail elements
     * directly under the root; when none are present the list stays the empty one created here.
     */
    @ElementList(inline = true, name = "InfoDetail", type = DailypaymentXFMinXiResp1.class, required = false)
    private List<DailypaymentXFMinXiResp1> dailypaymentXFMinXiResp1s = new ArrayList<>(0);

    public DailypaymentXFMinXiResp2 getDailypaymentXFMinXiResp2() {
        return dailypaymentXFMinXiResp2;
    }

    public void setDailypaymentXFMinXiResp2(DailypaymentXFMinXiResp2 dailypaymentXFMinXiResp2) {
        this.dailypaymentXFMinXiResp2 = dailypaymentXFMinXiResp2;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DailypaymentXFMinXiResp1> getDailypaymentXFMinXiResp1s() {
        return dailypaymentXFMinXiResp1s;
    }

    public void setDailypaymentXFMinXiResp1s(List<DailypaymentXFMinXiResp1> dailypaymentXFMinXiResp1s) {
        this.dailypaymentXFMinXiResp1s = dailypaymentXFMinXiResp1s;
    }

    /**
     * Prints the header and the record list but not the totals block.
     */
    @Override
    public String toString() {
        return "DailypaymentXFMinXiResp{" +
                "respHeader=" + respHeader +
                ", dailypaymentXFMinXiResp1s=" + dailypaymentXFMinXiResp1s +
                '}';
    }
}
