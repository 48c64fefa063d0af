/*
 * Builds an OrderUpload XML request that sends only a ScanUploadReqHeader as HEADER, with no
 * SHIPMENT body. It matches OrderPrReq element for element.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderPrDReq extends AbsRequest {
    /**
     * This element is required but starts null, so setReqHeader must be called before
     * serialization.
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
