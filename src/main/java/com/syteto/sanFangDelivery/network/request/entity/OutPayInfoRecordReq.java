package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OutPayInfoRecord (Webservice code 179); the reply is read as OutPayInfoRecordResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OutPayInfoRecord")
public class OutPayInfoRecordReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OutPayInfoRecordReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
