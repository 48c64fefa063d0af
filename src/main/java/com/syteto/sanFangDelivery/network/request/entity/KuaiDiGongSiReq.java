/*
 * Builds a TransComInfo XML request whose only content is a ReqHeader written as HEADER.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransComInfo")
public class KuaiDiGongSiReq extends AbsRequest {
    /**
     * HEADER is required but the field starts null, so the header must be set before
     * serialization.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "KuaiDiGongSiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
