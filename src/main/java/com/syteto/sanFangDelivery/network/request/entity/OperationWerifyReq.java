package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to OperationWerify (Webservice code 172); the reply is read as OperationWerifyResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "OperationWerify")
public class OperationWerifyReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OperationWerifyReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
