/*
 * Builds a scan upload request with the same header and SHIPMENT layout as ScanUploadReq, under
 * the ScanUploadPDA root. The root element name is the only difference in the written XML.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUploadPDA")
public class ScanUploadPDAReq extends AbsRequest {

    /**
     * Header and body are both optional, and a null one is omitted from the output instead of
     * causing an error.
     */
    @Element(name = "HEADER",required = false)
    ScanUploadReqHeader reqHeader;
    @Element(name = "SHIPMENT",required = false)
    ScanUploadReqBody reqBody;


    public ScanUploadReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ScanUploadReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public ScanUploadReqBody getReqBody() {
        return reqBody;
    }

    public void setReqBody(ScanUploadReqBody reqBody) {
        this.reqBody = reqBody;
    }

    @Override
    public String toString() {
        // The debug text starts with ScanUploadReq, so log lines from this class and ScanUploadReq
        // read the same.
        return "ScanUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
