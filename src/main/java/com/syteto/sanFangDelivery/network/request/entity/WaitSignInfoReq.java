/*
 * Wraps a SignMoreHeadReq as the HEADER child of a WaitSignInfoDetailN root element, which
 * AbsRequest.getStringXml renders as XML text.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WaitSignInfoDetailN")
public class WaitSignInfoReq extends AbsRequest {


    /**
     * Required and package-private: while it is null, serialization throws and getStringXml
     * returns an empty string.
     */
    @Element(name = "HEADER")
    SignMoreHeadReq reqHeader;//协议头

    public SignMoreHeadReq getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(SignMoreHeadReq reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WaitSignInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
