/*
 * Rooted at SummaryList, this request wraps one SummaryListHeader. Its structure matches the
 * delete and Excel variants, differing only in the root name.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SummaryList")
public class SummaryListReq extends AbsRequest {

    /**
     * This element is required, so setHeader must supply a header before serialization, or Simple
     * XML throws.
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
        return "SummaryListReq{" +
                "header=" + header +
                '}';
    }
}
