/*
 * Builds the DsfareUpload XML request, whose only child is a DsfareUploadHeader written as HEADER.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareUpload")
public class DsfareUploadReq extends AbsRequest {

    /**
     * The header is created up front so callers can fill it in place. HEADER is required, so
     * setting it to null makes serialization fail.
     */
    @Element(name = "HEADER")
    DsfareUploadHeader reqHeader = new DsfareUploadHeader();

    public DsfareUploadHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(DsfareUploadHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DsfareUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
