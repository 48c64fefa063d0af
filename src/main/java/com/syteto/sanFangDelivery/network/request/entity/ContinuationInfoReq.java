package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ContinuationInfo (Webservice code 212); the reply is read as ContinuationInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ContinuationInfo")
public class ContinuationInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ContinuationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
