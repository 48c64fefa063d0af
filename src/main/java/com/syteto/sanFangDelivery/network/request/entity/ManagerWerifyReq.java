package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ManagerWerify (Webservice code 175); the reply is read as ManagerWerifyResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ManagerWerify")
public class ManagerWerifyReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ManagerWerifyReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
