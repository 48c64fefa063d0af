/*
 * Parses a ReturnNewOrder reply into a required HEADER, read as RespHeader, and at most one
 * optional InfoDetail, read as EditOrderDetailResp. If InfoDetail is missing, getDetailResp
 * returns null, and callers must handle that before using the detail.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReturnNewOrder")
public class ReturnNewOrderResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public EditOrderDetailResp getDetailResp() {
        return detailResp;
    }

    @Element(name = "InfoDetail", required = false)
    public EditOrderDetailResp detailResp;

    @Override
    public String toString() {
        return "EditOrderResp{" +
                "respHeader=" + respHeader +
                ", detailResp=" + detailResp +
                '}';
    }
}
