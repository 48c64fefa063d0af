/*
 * Maps a SummaryListDelete XML reply into a required header, the inline InfoDetail rows as
 * SummaryListDetailResp, and an optional SumItem element. The row and SumItem types are the same
 * as in SummaryListResp, so the two differ only in the root element name.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SummaryListDelete")
public class SummaryListDeleteResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(name = "InfoDetail", inline = true,required = false, type = SummaryListDetailResp.class)
    private List<SummaryListDetailResp> summaryListDetailResps = new ArrayList<>(0);

    /**
     * SumItem is optional, so respItem is null when the reply lacks it; callers must check before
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
     * Leaves respItem out of the printed text.
     */
    @Override
    public String toString() {
        return "SummaryListResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }
}
