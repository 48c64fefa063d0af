package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to PackageInfo (Webservice code 129); the reply is read as PackageInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "PackageInfo")
public class PackageInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "PackageInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
