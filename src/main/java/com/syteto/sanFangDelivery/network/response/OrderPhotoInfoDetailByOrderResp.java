/*
 * Maps an XML document rooted at OrderPhotoInfoDetailByOrder onto a required HEADER element and
 * any number of InfoDetail entries, each read as an OrderPhotoInfoDetailByOrderResp1. The
 * accessors hand both fields to callers unchanged.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 通过订单查询
 */
@Root(name = "OrderPhotoInfoDetailByOrder")
public class OrderPhotoInfoDetailByOrderResp {

    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means each InfoDetail sits directly under the root with no wrapper element. Being
     * optional, a reply with none still parses, and the list starts empty rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = OrderPhotoInfoDetailByOrderResp1.class, required = false)
    private List<OrderPhotoInfoDetailByOrderResp1> byOrderResp1s = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<OrderPhotoInfoDetailByOrderResp1> getByOrderResp1s() {
        return byOrderResp1s;
    }

    public void setByOrderResp1s(List<OrderPhotoInfoDetailByOrderResp1> byOrderResp1s) {
        this.byOrderResp1s = byOrderResp1s;
    }

    @Override
    public String toString() {
        return "OrderPhotoInfoDetailByOrderResp{" +
                "respHeader=" + respHeader +
                ", byOrderResp1s=" + byOrderResp1s +
                '}';
    }
}
