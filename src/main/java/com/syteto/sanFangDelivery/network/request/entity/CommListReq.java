/*
 * XML request with root CommList holding one required HEADER element from a SummaryListHeader,
 * accessed through getHeader and setHeader. It is null until set, and serialization fails while it
 * stays null.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CommList")
public class CommListReq extends AbsRequest {

    public SummaryListHeader getHeader() {
        return header;
    }

    public void setHeader(SummaryListHeader header) {
        this.header = header;
    }

    @Element(name = "HEADER")
    SummaryListHeader header;

    @Override
    public String toString() {
        return "CommListReq{" +
                "header=" + header +
                '}';
    }
}
