package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ManagerWerify2Add (Webservice code 176); the reply is read as ManagerWerify2AddResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ManagerWerify2Add")
public class ManagerWerify2AddReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ManagerWerify2AddReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
