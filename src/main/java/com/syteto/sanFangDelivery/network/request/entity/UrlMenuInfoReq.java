package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to UrlInfo (Webservice code 10); the reply is read as UrlMenuInfoResp.
 * The header starts as an empty ReqHeader, so callers may fill it in place.
 */
@Root(name = "UrlInfo")
public class UrlMenuInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader = new ReqHeader();

    @Override
    public String toString() {
        return "UrlMenuInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
