/*
 * Builds a scan upload request whose ScanUpload root holds an optional HEADER from
 * ScanUploadReqHeader and an optional SHIPMENT from ScanUploadReqBody. Callers fill both through
 * the setters before serialisation.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUpload")
public class ScanUploadReq extends AbsRequest {

    /**
     * Neither element is required, so a null header or body is omitted rather than rejected.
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
        // Delegates to the header's and body's own toString, and a missing part prints as null.
        return "ScanUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqBody=" + reqBody +
                '}';
    }
}
