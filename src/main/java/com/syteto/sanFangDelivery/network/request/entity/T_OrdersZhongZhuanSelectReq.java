package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_OrdersZhongZhuanSelect (Webservice code 133); the reply is read as T_OrdersZhongZhuanSelectResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_OrdersZhongZhuanSelect")
public class T_OrdersZhongZhuanSelectReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_OrdersZhongZhuanSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
