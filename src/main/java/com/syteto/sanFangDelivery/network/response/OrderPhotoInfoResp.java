/*
 * Reads an OrderPhotoInfo response: the required HEADER plus zero or more inline InfoDetail
 * entries, each parsed as a DispatchInfoDetailResp. The accessors expose both fields directly.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OrderPhotoInfo")
public class OrderPhotoInfoResp {
    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * No wrapper element surrounds the entries. With required=false a header-only reply still
     * parses, and the list stays empty instead of null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = DispatchInfoDetailResp.class, required = false)
    private List<DispatchInfoDetailResp> dispatchInfoDetailResps = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchInfoDetailResp> getDispatchInfoDetailResps() {
        return dispatchInfoDetailResps;
    }

    /**
     * Accepts any list, null included, replacing the one built at construction.
     */
    public void setDispatchInfoDetailResps(List<DispatchInfoDetailResp> dispatchInfoDetailResps) {
        this.dispatchInfoDetailResps = dispatchInfoDetailResps;
    }

    @Override
    public String toString() {
        return "DispatchInfoResp{" +
                "respHeader=" + respHeader +
                ", dispatchInfoDetailResps=" + dispatchInfoDetailResps +
                '}';
    }
}
