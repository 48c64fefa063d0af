/*
 * Maps the OrderPhotoInfoDetail document onto a required HEADER and a list of InfoDetail entries.
 * Each entry is read as a DispatchInfoDetailDetailResp rather than a class of its own.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 发货详情
 */
@Root(name = "OrderPhotoInfoDetail")
public class OrderPhotoInfoDetailResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * This list is inline and optional. Entries sit directly under the root, and when none are
     * present the list stays the empty one created here.
     */
    @ElementList(inline = true, name = "InfoDetail", type = DispatchInfoDetailDetailResp.class, required = false)
    private List<DispatchInfoDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this response.
     */
    public List<DispatchInfoDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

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
