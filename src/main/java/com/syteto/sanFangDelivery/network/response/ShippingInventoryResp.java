/*
 * Maps the shipping inventory list reply: a required header and DispatchInfoDetailResp rows
 * repeated under the root. It matches ShippingInventoryDetailResp in shape but uses
 * DispatchInfoDetailResp as its row type.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 物流--明细表体
 */
@Root(name = "ShippingInventory")
public class ShippingInventoryResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline entries with no wrapper element. The empty starting list remains when the reply has
     * no rows.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = DispatchInfoDetailResp.class)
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
     * Swaps in the given list as is. Passing null leaves getDispatchInfoDetailResps returning
     * null.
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
