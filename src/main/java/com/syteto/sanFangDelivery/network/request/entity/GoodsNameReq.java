package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CargoNameInfo (Webservice code 24); the reply is read as GoodsNameInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CargoNameInfo")
public class GoodsNameReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "GoodsNameReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
