package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to SignLabelPrint (Webservice code 69); the reply is read as SignLabelPrintResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "SignLabelPrint")
public class SignLabelPrintReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SignLabelPrintReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
