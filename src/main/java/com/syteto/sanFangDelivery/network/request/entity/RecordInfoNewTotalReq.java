package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to RecordInfoNewTotal (Webservice code 155); the reply is read as RecordInfoNewTotalResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "RecordInfoNewTotal")
public class RecordInfoNewTotalReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "RecordInfoNewTotalReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
