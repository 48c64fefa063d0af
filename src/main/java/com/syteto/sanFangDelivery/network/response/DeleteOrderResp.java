/*
 * Top-level reply to voiding a received order: Simple XML reads the DeleteOrder root, building a
 * RespHeader from HEADER and a DeleteOrderDetailResp from InfoDetail.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @description: 作废接收订单响应体
 */

@SuppressWarnings("all")
@Root(name = "DeleteOrder")
public class DeleteOrderResp {

    /**
     * Both elements are required by default, so a reply missing either one makes the read throw
     * instead of returning a partial object.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail")
    public DeleteOrderDetailResp detailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public DeleteOrderDetailResp getDetailResp() {
        return detailResp;
    }

    @Override
    public String toString() {
        return "DeleteOrderResp{" +
                "respHeader=" + respHeader +
                ", detailResp=" + detailResp +
                '}';
    }
}
