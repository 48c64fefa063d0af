/*
 * Request for the T_OrdersZhongZhuanTiaoZhengUpload call, carrying a header, an order list and one
 * distribution-list block. None of the three elements is marked optional, so reqHeader, infoReq
 * and infoDistReq must all be filled before the request is serialized. The accessors only swap
 * references and add no logic.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 中转 - ----调整
 */
@Root(name = "T_OrdersZhongZhuanTiaoZhengUpload")
public class T_OrdersZhongZhuanTiaoZhengUploadReq extends AbsRequest {


    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    public T_OrdersInfoDistReq getInfoDistReq() {
        return infoDistReq;
    }

    public void setInfoDistReq(T_OrdersInfoDistReq infoDistReq) {
        this.infoDistReq = infoDistReq;
    }

    /**
     * Element names come from these annotations, not from where the fields are declared. A null
     * value in any of the three makes serialization fail, because none of them is optional.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

    @Element(name = "T_DistrListsInfo")
    T_OrdersInfoDistReq infoDistReq;

    /**
     * Only the header goes into the debug text.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
