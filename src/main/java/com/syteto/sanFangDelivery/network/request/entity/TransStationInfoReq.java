/*
 * Request for the TransStationInfo call, holding only a required HEADER. It has a setter but no
 * getter, so the header is read through the public field.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransStationInfo")
public class TransStationInfoReq extends AbsRequest {
    /**
     * This element is required, so serializing with the header still null makes Simple fail.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "TransStationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
