/*
 * Wraps a DailypaymentAddPostHeader as the HEADER child of a DailypaymentAddPost XML root. The
 * header is supplied through the setter, and the class adds no body element.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DailypaymentAddPost")
public class DailypaymentAddPostReq extends AbsRequest {
    /**
     * Starts null and is optional, so an unset header leaves the root element empty instead of
     * causing an error.
     */
    @Element(name = "HEADER", required = false)
    public DailypaymentAddPostHeader reqHeader;

    public DailypaymentAddPostHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(DailypaymentAddPostHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "DailypaymentAddPostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
