/*
 * Wraps a single distribution detail inside a T_DistrListsInfo element, the block that the
 * transfer upload requests carry next to their order list.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfo")
public class T_OrdersInfoDistReq {

    /**
     * This element is optional, so a wrapper built without a detail serializes as an empty
     * T_DistrListsInfo element.
     */
    @Element(name = "T_DistrListsInfoDetail",required = false)
    T_OrdersInfoDistDetailReq detailReq;

    public T_OrdersInfoDistDetailReq getDetailReq() {
        return detailReq;
    }

    public void setDetailReq(T_OrdersInfoDistDetailReq detailReq) {
        this.detailReq = detailReq;
    }

    @Override
    public String toString() {
        return "T_OrdersInfoDistReq{" +
                "detailReq=" + detailReq +
                '}';
    }
}
