package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_OrdersZhongZhuanJianDanSelect1 (Webservice code 148); the reply is read as T_OrdersZhongZhuanJianDanSelect1Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_OrdersZhongZhuanJianDanSelect1")
public class T_OrdersZhongZhuanJianDanSelect1Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_OrdersZhongZhuanJianDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
