/*
 * Maps an OrderRemarkInfo response: a required HEADER followed by zero or more OrderRemarkDetail
 * elements, each parsed into an OrderRemarkInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OrderRemarkInfo")
public class OrderRemarkInfoResp {

    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * The entry name is OrderRemarkDetail, not InfoDetail as in the sibling responses. Being
     * inline there is no wrapper element, and being optional a header-only reply parses with this
     * list left empty.
     */
    @ElementList(inline = true, name = "OrderRemarkDetail", type = OrderRemarkInfoResp1.class, required = false)
    private ArrayList<OrderRemarkInfoResp1> orderRemarkInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the field itself, so edits made by callers change this response.
     */
    public ArrayList<OrderRemarkInfoResp1> getOrderRemarkInfoResp1s() {
        return orderRemarkInfoResp1s;
    }

    public void setOrderRemarkInfoResp1s(ArrayList<OrderRemarkInfoResp1> orderRemarkInfoResp1s) {
        this.orderRemarkInfoResp1s = orderRemarkInfoResp1s;
    }

    @Override
    public String toString() {
        return "OrderRemarkInfoResp{" +
                "respHeader=" + respHeader +
                ", orderRemarkInfoResp1s=" + orderRemarkInfoResp1s +
                '}';
    }
}
