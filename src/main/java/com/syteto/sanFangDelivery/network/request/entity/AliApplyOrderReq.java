/*
 * XML request with root AliApplyOrder carrying one required HEADER built from AliApplyOrderHeader.
 * The header stays null until setReqHeader is called, and serializing while it is null fails
 * because the element is required.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AliApplyOrder")
public class AliApplyOrderReq extends AbsRequest {

    public AliApplyOrderHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(AliApplyOrderHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Element(name = "HEADER")
    AliApplyOrderHeader reqHeader;

    @Override
    public String toString() {
        return "AliApplyOrderReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
