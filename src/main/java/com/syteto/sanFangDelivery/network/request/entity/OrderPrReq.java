/*
 * Builds an OrderUpload XML request whose only content is a ScanUploadReqHeader written as HEADER.
 * Unlike OrderUpReq, it has no SHIPMENT element.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderPrReq extends AbsRequest {
    /**
     * This element is required and stays null until set, so the setter must be called before the
     * request is written.
     */
    @Element(name = "HEADER")
    ScanUploadReqHeader reqHeader;

    public ScanUploadReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanUploadReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderPrReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
