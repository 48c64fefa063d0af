/*
 * Binds an EditOrderNew reply to a required HEADER (RespHeader) and at most one optional
 * InfoDetail, read as EditOrderDetailResp. Both are exposed through getters only.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditOrderNew")
public class EditOrderResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Null when the reply has no InfoDetail, so check the header and this field before use.
     */
    @Element(name = "InfoDetail",required = false)
    public EditOrderDetailResp detailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public EditOrderDetailResp getDetailResp() {
        return detailResp;
    }

    @Override
    public String toString() {
        return "EditOrderResp{" +
                "respHeader=" + respHeader +
                ", detailResp=" + detailResp +
                '}';
    }
}
