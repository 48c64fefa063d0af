package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_TotalDaily2 (Webservice code 120); the reply is read as T_TotalDaily2Resp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_TotalDaily2")
public class T_TotalDaily2Req extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_TotalDaily2Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
