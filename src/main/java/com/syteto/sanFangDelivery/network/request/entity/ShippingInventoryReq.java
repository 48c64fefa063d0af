/*
 * Rooted at ShippingInventory, this request holds only an optional ReqHeader under HEADER. Because
 * the element is not required, the request still serializes when the header is null.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ShippingInventory")
public class ShippingInventoryReq extends AbsRequest {
    @Element(name = "HEADER",  required = false)
    public ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public ReqHeader getReqHeader() {
        return reqHeader;
    }
    @Override
    public String toString() {
        return "SetUnusualReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
