package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ScanCompareInfo (Webservice code 64); the reply is read as ScanCompareInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ScanCompareInfo")
public class ScanCompareInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ScanCompareInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
