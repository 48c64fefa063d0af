package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to SubCompanyInfo (Webservice code 63); the reply is read as SubCompanyInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "SubCompanyInfo")
public class SubCompanyInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SubCompanyInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
