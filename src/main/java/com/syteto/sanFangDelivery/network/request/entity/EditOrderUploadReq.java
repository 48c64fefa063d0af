/*
 * Builds an EditOrderUpload XML request from a ScanUploadReqHeader written as HEADER and an
 * OrderUpReqBody written as SHIPMENT. OrderUpReq sends the same pair under an OrderUpload root.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditOrderUpload")
public class EditOrderUploadReq extends AbsRequest {
    /**
     * Both elements are required and start null, so each setter must be called before the request
     * is serialized.
     */
    @Element(name = "HEADER")
    ScanUploadReqHeader reqHeader;//编辑订单头

    @Element(name = "SHIPMENT")
    OrderUpReqBody reqBody;//编辑订单体

    public ScanUploadReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanUploadReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public OrderUpReqBody getReqBody() {
        return reqBody;
    }

    public void setReqBody(OrderUpReqBody reqBody) {
        this.reqBody = reqBody;
    }

    @Override
    public String toString() {
        return "EditOrderUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
