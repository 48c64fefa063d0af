package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to LogisticsComSum (Webservice code 224); the reply is read as LogisticsComSumResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "LogisticsComSum")
public class LogisticsComSumReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "LogisticsComSumReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
