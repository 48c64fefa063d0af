/*
 * XML request with root CheckInfo whose single required HEADER comes from a public ReqHeader
 * field. It can be assigned directly or through setReqHeader and must not be null when serialized.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CheckInfo")
public class CheckInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader;


    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CheckInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
