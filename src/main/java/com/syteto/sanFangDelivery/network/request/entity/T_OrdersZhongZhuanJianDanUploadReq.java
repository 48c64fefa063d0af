/*
 * Request body for the T_OrdersZhongZhuanJianDanUpload call. It holds a HEADER followed by a
 * T_OrdersInfo order list, is serialized by Simple XML and builds on the AbsRequest base.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanJianDanUpload")
public class T_OrdersZhongZhuanJianDanUploadReq extends AbsRequest {


    /**
     * Both elements keep the default required setting. Each must be set before serialization, or
     * Simple reports a missing value.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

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
     * Only the header goes into the debug text; the order list is not printed.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
