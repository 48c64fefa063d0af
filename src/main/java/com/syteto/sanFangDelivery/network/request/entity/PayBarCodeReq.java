package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to PayBarCode (Webservice code 50); the reply is read as PayBarCodeResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "PayBarCode")
public class PayBarCodeReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PayBarCodeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
