package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to LogisticsInfo (Webservice code 193); the reply is read as LogisticsInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "LogisticsInfo")
public class LogisticsInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "LogisticsInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
