/*
 * Maps a SummaryListExcel XML reply into a required HEADER and the inline InfoDetail rows, each
 * parsed as SummaryListExcelResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SummaryListExcel")
public class SummaryListExcelResp {

    /**
     * The header is public as well as reachable through accessors; without a HEADER element,
     * Simple rejects the whole reply.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With no InfoDetail elements the list created here stays empty, and getSummaryListExcelResp1s
     * returns this same instance rather than a copy.
     */
    @ElementList(name = "InfoDetail", inline = true,required = false, type = SummaryListExcelResp1.class)
    private List<SummaryListExcelResp1> summaryListExcelResp1s = new ArrayList<SummaryListExcelResp1>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SummaryListExcelResp1> getSummaryListExcelResp1s() {
        return summaryListExcelResp1s;
    }

    public void setSummaryListExcelResp1s(List<SummaryListExcelResp1> summaryListExcelResp1s) {
        this.summaryListExcelResp1s = summaryListExcelResp1s;
    }

    @Override
    public String toString() {
        return "SummaryListExcelResp{" +
                "respHeader=" + respHeader +
                ", summaryListExcelResp1s=" + summaryListExcelResp1s +
                '}';
    }

}
