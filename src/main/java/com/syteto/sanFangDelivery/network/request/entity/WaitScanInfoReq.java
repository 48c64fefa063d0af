package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to WaitScanInfo (Webservice code 16); the reply is read as WaitScanInfoResp.
 * The header starts as an empty ReqHeader, so callers may fill it in place.
 */
@Root(name = "WaitScanInfo")
public class WaitScanInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader = new ReqHeader();

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "WaitScanInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
