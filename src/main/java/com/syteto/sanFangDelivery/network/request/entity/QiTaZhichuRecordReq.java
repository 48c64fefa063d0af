/*
 * Sends a QiTaZhichuRecord request whose only content is a SummaryListHeader, written as the
 * required HEADER element.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "QiTaZhichuRecord")
public class QiTaZhichuRecordReq extends AbsRequest {

    /**
     * No required=false here, so reqHeader must be non-null when the request is written.
     */
    @Element(name = "HEADER")
    SummaryListHeader reqHeader;

    public SummaryListHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(SummaryListHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ReadUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
