/*
 * Request for the T_OrdersZhongZhuanZengDanUpload call, made of a required header and a required
 * order list. Unlike the plain transfer upload, it carries no distribution-list block.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanZengDanUpload")
public class T_OrdersZhongZhuanZengDanUploadReq extends AbsRequest {


    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * The header is required, so setReqHeader must be called before the request is serialized.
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
