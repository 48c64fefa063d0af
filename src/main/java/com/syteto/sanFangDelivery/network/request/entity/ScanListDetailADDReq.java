package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ScanListDetailADD (Webservice code 105); the reply is read as ScanListDetailADDResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ScanListDetailADD")
public class ScanListDetailADDReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ScanListDetailADDReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
