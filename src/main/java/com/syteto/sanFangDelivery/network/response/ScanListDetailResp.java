/*
 * Maps the whole loading-detail scan list reply: a header plus any number of
 * ScanListDetailDetailResp rows placed straight under the root. Callers read getRespHeader for the
 * server's result and getDetailDetailResps for the rows.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 物流--扫描出库--装货总明细表头
 */
@Root(name = "ScanListDetail")
public class ScanListDetailResp {

    /**
     * Required by default, so a reply without HEADER fails to parse instead of producing a null
     * header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the rows sit directly under the root with no wrapping element. The list starts
     * empty, so a reply with no rows leaves an empty list rather than null.
     */
    @ElementList(name = "InfoDetail", inline = true, type = ScanListDetailDetailResp.class,required = false)
    private List<ScanListDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller change this
     * response.
     */
    public List<ScanListDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    public void setDetailDetailResps(List<ScanListDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    @Override
    public String toString() {
        return "ScanListDetailResp{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}
