/*
 * Serializes under a RecordInfoNew root, a name that differs from the class name, holding one
 * required HEADER built from a ReqHeader.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RecordInfoNew")
public class RecordInfoReq extends AbsRequest {

    /**
     * Must be set through setReqHeader, declared after toString, before serializing.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "RecordInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
