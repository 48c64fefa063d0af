package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Asks for the province/city/district/area table (reply AeraInfo, read as AeraInfoResp).
 * Webservice code 4 posts it to CustomerInfo.
 * The header starts as an empty ReqHeader, so callers may fill it in place.
 */
@Root(name = "AeraInfo")
public class AreaInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader = new ReqHeader();

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "AreaInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
