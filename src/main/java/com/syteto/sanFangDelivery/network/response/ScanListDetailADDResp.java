/*
 * Parses a ScanListDetailADD reply into a required RespHeader followed by zero or more InfoDetail
 * rows, each read as ScanListDetailDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ScanListDetailADD")
public class ScanListDetailADDResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<ScanListDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    /**
     * Replaces the list object with whatever is passed, including null, so the getter then returns
     * that same reference.
     */
    public void setDetailDetailResps(List<ScanListDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    /**
     * Rows are siblings of HEADER with no wrapper element. The initial empty list keeps
     * getDetailDetailResps from returning null for a reply that has no rows.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ScanListDetailDetailResp.class)
    private List<ScanListDetailDetailResp> detailDetailResps = new ArrayList<ScanListDetailDetailResp>(0);

    @Override
    public String toString() {
        return "ScanListDetailADDResp{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}
