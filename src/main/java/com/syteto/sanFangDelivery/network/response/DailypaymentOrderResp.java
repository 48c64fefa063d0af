/*
 * Maps the DailypaymentOrder XML response into a required HEADER and a list of
 * SummaryListDetailResp items; Simple XML reads both without using setters.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentOrder")
public class DailypaymentOrderResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * With inline = true, repeated InfoDetail elements sit directly under the root with no
     * wrapper. The field starts as an empty list, and the getter returns that same list, so
     * changes made by a caller show up here.
     */
    @ElementList(inline = true, name = "InfoDetail", type = SummaryListDetailResp.class, required = false)
    private List<SummaryListDetailResp> summaryListDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<SummaryListDetailResp> getSummaryListDetailResps() {
        return summaryListDetailResps;
    }

    @Override
    public String toString() {
        return "SummaryListExcelResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }
}
