package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to EditPasswd (Webservice code 41); the reply is read as BaseResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "EditPasswd")
public class EditPasswdReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "EditPasswdReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
