package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ScanListDetail (Webservice code 62); the reply is read as ScanListDetailResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ScanListDetail")
public class ScanListDetailReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ScanListDetailReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
