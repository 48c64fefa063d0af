/*
 * Maps the shipping inventory detail reply: a required header followed by
 * DispatchInfoDetailDetailResp rows listed directly under the root. The accessors read and replace
 * the header and the row list as they are.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 物流--明细表体--发运单表体
 */
@Root(name = "ShippingInventoryDetail")
public class ShippingInventoryDetailResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline rows with no wrapper element. The list starts empty, so a reply with no rows gives an
     * empty list, not null.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = DispatchInfoDetailDetailResp.class)
    private List<DispatchInfoDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchInfoDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    /**
     * Replaces the list outright. Passing null makes getDetailDetailResps return null afterwards.
     */
    public void setDetailDetailResps(List<DispatchInfoDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    @Override
    public String toString() {
        return "DispatchInfoDetailResp1{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}
