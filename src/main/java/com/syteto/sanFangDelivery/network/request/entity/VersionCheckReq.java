/*
 * Version-check request with one required HEADER element. The header is created when the request
 * is built, so it can be filled in place or replaced through setReqHeader.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "VersionInfo")
public class VersionCheckReq extends AbsRequest {

    public void setReqHeader(VersionCheckReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * The element is required, so replacing the header with null makes serialization fail.
     */
    @Element(name = "HEADER")
    public VersionCheckReqHeader reqHeader = new VersionCheckReqHeader();

    @Override
    public String toString() {
        return "VersionCheckReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
