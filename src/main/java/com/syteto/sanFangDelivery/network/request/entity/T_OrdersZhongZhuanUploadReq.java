/*
 * Request for the T_OrdersZhongZhuanUpload call, combining an order list, a distribution-list
 * block and a header. It follows the same pattern as the adjustment upload: every element is
 * required, so all three parts must be set before Simple writes the XML. The class adds nothing
 * beyond reference accessors.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 中转 - ---- 调度
 */
@Root(name = "T_OrdersZhongZhuanUpload")
public class T_OrdersZhongZhuanUploadReq extends AbsRequest {


    /**
     * This field must be non-null when serialization runs. An empty detail list inside it is still
     * accepted, because that list is optional.
     */
    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

    @Element(name = "T_DistrListsInfo")
    T_OrdersInfoDistReq infoDistReq;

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

    public ReqHeader getReqHeader() {
        return reqHeader;
    }





    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    /**
     * The header is declared last but is required just like the other two elements.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    @Override
    public String toString() {
        return "T_AccSubjectSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
