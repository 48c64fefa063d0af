package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to ADUrlInfo (Webservice code 13); the reply is read as AdInfoResp.
 * The header starts as an empty ReqHeader, so callers may fill it in place.
 */
@Root(name = "ADUrlInfo")
public class AdInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader = new ReqHeader();

    @Override
    public String toString() {
        return "AdInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
