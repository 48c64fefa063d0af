/*
 * Holds the list of order detail entries that several upload requests send under a T_OrdersInfo
 * element.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfo")
public class T_OrdersInfoReq {

    /**
     * Because the list is inline, each entry is written directly under T_OrdersInfo with no extra
     * wrapper element. The list starts empty, so an untouched instance produces an empty
     * T_OrdersInfo.
     */
    @ElementList(inline = true, type = T_OrdersInfoDetailReq.class, required = false, name = "T_OrdersInfoDetail")
    private List<T_OrdersInfoDetailReq> infoDetailReqs = new ArrayList<T_OrdersInfoDetailReq>(0);

    public List<T_OrdersInfoDetailReq> getInfoDetailReqs() {
        return infoDetailReqs;
    }

    /**
     * This replaces the list reference itself. Passing null leaves nothing to serialize, which is
     * accepted because the list is marked optional.
     */
    public void setInfoDetailReqs(List<T_OrdersInfoDetailReq> infoDetailReqs) {
        this.infoDetailReqs = infoDetailReqs;
    }

    @Override
    public String toString() {
        return "T_OrdersInfoReq{" +
                "infoDetailReqs=" + infoDetailReqs +
                '}';
    }
}
