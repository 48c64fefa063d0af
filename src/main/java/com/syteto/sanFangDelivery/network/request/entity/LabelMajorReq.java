package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to LabelMajor (Webservice code 198); the reply is read as LabelMajorResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "LabelMajor")
public class LabelMajorReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "LabelMajorReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
