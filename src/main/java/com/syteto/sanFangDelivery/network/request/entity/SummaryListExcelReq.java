/*
 * Rooted at SummaryListExcel, this request reuses SummaryListHeader, so one filled header can be
 * wrapped here or in the other summary-list requests.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SummaryListExcel")
public class SummaryListExcelReq extends AbsRequest {

    /**
     * The element is required, and the field starts as null, so setHeader has to run before the
     * request is written.
     */
    @Element(name = "HEADER")
    SummaryListHeader header;

    public SummaryListHeader getHeader() {
        return header;
    }

    public void setHeader(SummaryListHeader header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "SummaryListExcelReq{" +
                "header=" + header +
                '}';
    }
}
