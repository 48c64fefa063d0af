/*
 * Maps an AccountCollection response: a required HEADER is parsed into RespHeader, and any number
 * of InfoDetail entries are each parsed into a SummaryListDetailResp. The list field is private,
 * so callers reach it through its getter and setter.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Description  收款账户-列表查询接口
 */
@Root(name = "AccountCollection")
public class AccountCollectionResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline entries lie directly under the root with no wrapping element. The list starts empty,
     * so a response without entries yields an empty list unless setSummaryListDetailResps replaces
     * it.
     */
    @ElementList(inline = true, name = "InfoDetail", type = SummaryListDetailResp.class, required = false)
    private List<SummaryListDetailResp> summaryListDetailResps = new ArrayList<>(0);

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

    @Override
    public String toString() {
        return "AccountCollectionResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }
}
