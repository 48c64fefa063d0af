/*
 * Builds an OrderUpload XML request that carries an OrderCostReqHeader rather than the
 * ScanUploadReqHeader used by the other OrderUpload requests.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderReprintReq extends AbsRequest {
    /**
     * The field is private, created up front and optional. Callers reach it through the getter to
     * fill it in, and a null header is left out of the XML.
     */
    @Element(name = "HEADER", required = false)
    private OrderCostReqHeader reqHeader = new OrderCostReqHeader();//面单重新打印请求头

    public OrderCostReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(OrderCostReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderReprintReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
