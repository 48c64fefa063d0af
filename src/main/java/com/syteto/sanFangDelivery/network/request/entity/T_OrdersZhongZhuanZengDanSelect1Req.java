package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_OrdersZhongZhuanZengDanSelect1 (Webservice code 143); the reply is read as T_OrdersZhongZhuanZengDanSelect1Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_OrdersZhongZhuanZengDanSelect1")
public class T_OrdersZhongZhuanZengDanSelect1Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_OrdersZhongZhuanZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
