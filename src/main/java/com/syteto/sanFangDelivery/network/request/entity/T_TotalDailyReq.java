package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_TotalDaily (Webservice code 119); the reply is read as T_TotalDailyResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_TotalDaily")
public class T_TotalDailyReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_TotalDailyReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
