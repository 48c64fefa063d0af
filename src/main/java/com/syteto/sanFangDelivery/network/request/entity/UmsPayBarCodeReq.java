package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to UmsPayBarCode (Webservice code 100); the reply is read as UmsPayBarCodeResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "UmsPayBarCode")
public class UmsPayBarCodeReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "UmsPayBarCodeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
