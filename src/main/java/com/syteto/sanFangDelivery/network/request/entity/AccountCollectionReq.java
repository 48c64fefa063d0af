/*
 * XML request with root AccountCollection whose single required HEADER child comes from a
 * SummaryListHeader. The header starts null, and a required element left null makes SimpleXML fail
 * on write, so set it first.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AccountCollection")
public class AccountCollectionReq extends AbsRequest {

    public SummaryListHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(SummaryListHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Element(name = "HEADER")
    SummaryListHeader reqHeader;

    @Override
    public String toString() {
        return "AcceptSubInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
