/*
 * Maps a SummaryList XML reply into a required header, the inline InfoDetail rows as
 * SummaryListDetailResp, and an optional SumItem. The layout matches SummaryListDeleteResp apart
 * from the root element name.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SummaryList")
public class SummaryListResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows sit directly under SummaryList with no wrapper element; with none present, the empty
     * list made here stays, and the getter hands out this same instance.
     */
    @ElementList(name = "InfoDetail", inline = true,required = false, type = SummaryListDetailResp.class)
    private List<SummaryListDetailResp> summaryListDetailResps = new ArrayList<SummaryListDetailResp>(0);

    /**
     * respItem stays null when the SumItem element is missing, so callers must check it before
     * use.
     */
    @Element(name="SumItem",required = false)
    public SummaryListRespItem respItem;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SummaryListDetailResp> getSummaryListDetailResps() {
        return summaryListDetailResps;
    }

    public void setSummaryListDetailResps(List<SummaryListDetailResp> summaryListDetailResps) {
        this.summaryListDetailResps = summaryListDetailResps;
    }

    public SummaryListRespItem getRespItem() {
        return respItem;
    }

    public void setRespItem(SummaryListRespItem respItem) {
        this.respItem = respItem;
    }

    /**
     * Prints the header and rows only, not respItem.
     */
    @Override
    public String toString() {
        return "SummaryListResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }


}
