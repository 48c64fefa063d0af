/*
 * Builds the order upload request: an OrderUpload XML root holding a ScanUploadReqHeader written
 * as HEADER and an OrderUpReqBody written as SHIPMENT.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// @description  [订单上传]
@Root(name = "OrderUpload")
public class OrderUpReq extends AbsRequest {

    /**
     * Both elements are required and start null, so setReqHeader and setReqBody must both be
     * called before serialization, or Simple XML cannot write the request.
     */
    @Element(name = "HEADER")
    ScanUploadReqHeader reqHeader;

    @Element(name = "SHIPMENT")
    OrderUpReqBody reqBody;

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
        return "OrderUpReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
