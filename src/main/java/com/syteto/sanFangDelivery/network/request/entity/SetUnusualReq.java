/*
 * Builds the request whose XML root is SetUnusual, holding a single TaskReqHeader under HEADER.
 * The header is optional, so a request whose header was never set is written without a HEADER
 * element.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SetUnusual")
public class SetUnusualReq extends AbsRequest {
    @Element(name = "HEADER", required = false)
    public TaskReqHeader reqHeader;

    public void setReqHeader(TaskReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public TaskReqHeader getReqHeader() {
        return reqHeader;
    }
    @Override
    public String toString() {
        return "SetUnusualReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
