package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to SubstationInfo (Webservice code 164); the reply is read as SubstationInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "SubstationInfo")
public class SubstationInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SubstationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
