/*
 * Maps a DailypaymentDFMinXi reply made of a required HEADER, any number of InfoDetail elements
 * and one optional TotalInfoDetail element. Simple XML parses the InfoDetail elements into
 * DailypaymentDFMinXiResp1 objects in document order and TotalInfoDetail into a
 * DailypaymentDFMinXiResp2. A document missing HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentDFMinXi")
public class DailypaymentDFMinXiResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The list is inline with no wrapper tag and initialised empty, so a reply without InfoDetail
     * elements gives an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = DailypaymentDFMinXiResp1.class, required = false)
    private List<DailypaymentDFMinXiResp1> dailypaymentXFMinXiResp1s = new ArrayList<>(0);

    /**
     * This is optional, so it stays null when the TotalInfoDetail tag is missing. toString does
     * not print it.
     */
    @Element(name = "TotalInfoDetail", required = false)
    public DailypaymentDFMinXiResp2 dailypaymentXFMinXiResp2;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DailypaymentDFMinXiResp1> getDailypaymentXFMinXiResp1s() {
        return dailypaymentXFMinXiResp1s;
    }

    public void setDailypaymentXFMinXiResp1s(List<DailypaymentDFMinXiResp1> dailypaymentXFMinXiResp1s) {
        this.dailypaymentXFMinXiResp1s = dailypaymentXFMinXiResp1s;
    }

    public DailypaymentDFMinXiResp2 getDailypaymentXFMinXiResp2() {
        return dailypaymentXFMinXiResp2;
    }

    public void setDailypaymentXFMinXiResp2(DailypaymentDFMinXiResp2 dailypaymentXFMinXiResp2) {
        this.dailypaymentXFMinXiResp2 = dailypaymentXFMinXiResp2;
    }

    @Override
    public String toString() {
        return "DailypaymentXFMinXiResp{" +
                "respHeader=" + respHeader +
                ", dailypaymentXFMinXiResp1s=" + dailypaymentXFMinXiResp1s +
                '}';
    }
}
