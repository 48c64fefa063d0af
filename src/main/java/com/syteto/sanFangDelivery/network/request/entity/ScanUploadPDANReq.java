/*
 * Builds a scan upload request with the root ScanUpload, an optional HEADER and an optional
 * SHIPMENT body. Its root and element names match ScanUploadReq, so the two classes produce the
 * same XML layout.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUpload")
public class ScanUploadPDANReq extends AbsRequest {

    /**
     * Both parts are optional, so a request missing either one still serialises, and the null part
     * is simply left out.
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
        return "ScanUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
