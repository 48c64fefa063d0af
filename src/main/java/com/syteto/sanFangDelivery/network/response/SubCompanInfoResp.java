/*
 * Maps a DispatchSubCompanInfo XML reply into a required HEADER and an inline list of
 * SubCompanInfoDetailResp entries. The list field and its accessors use the summaryListDetailResps
 * name, but the entries they hold are SubCompanInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Describe: 查询分公司信息接口
 */
@Root(name = "DispatchSubCompanInfo")
public class SubCompanInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The details arrive as bare InfoDetail siblings of HEADER; the empty initial list stands when
     * none are sent.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = SubCompanInfoDetailResp.class)
    private List<SubCompanInfoDetailResp> summaryListDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SubCompanInfoDetailResp> getSummaryListDetailResps() {
        return summaryListDetailResps;
    }

    public void setSummaryListDetailResps(List<SubCompanInfoDetailResp> summaryListDetailResps) {
        this.summaryListDetailResps = summaryListDetailResps;
    }

    @Override
    public String toString() {
        return "SubCompanInfoResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }
}
