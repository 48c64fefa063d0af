package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to NoticeInfo (Webservice code 54); the reply is read as NoticeInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "NoticeInfo")
public class NoticeInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "NoticeInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
