package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to DispatchSubCompanInfo (Webservice code 84); the reply is read as SubCompanInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "DispatchSubCompanInfo")
public class SubCompanInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SubCompanInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
