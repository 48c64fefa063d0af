package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ControlAddMon (Webservice code 163); the reply is read as ControlAddMonResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "ControlAddMon")
public class ControlAddMonReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ControlAddMonReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
