/*
 * Rooted at SnCUSTOMERINFO, this request carries one SnCustomerInfoReqHeader under HEADER. Unlike
 * most sibling requests, it creates its header up front, so a new instance serializes without any
 * setter call.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SnCUSTOMERINFO")
public class SnCustomerInfoReq extends AbsRequest {
    /**
     * Creating the header here satisfies the required HEADER element from the start. Calling
     * setReqHeader(null) later would make serialization fail.
     */
    @Element(name = "HEADER")
    SnCustomerInfoReqHeader reqHeader = new SnCustomerInfoReqHeader();

    public SnCustomerInfoReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(SnCustomerInfoReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SnCustomerInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
