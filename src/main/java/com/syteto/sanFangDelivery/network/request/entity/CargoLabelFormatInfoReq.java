package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to CargoLabelFormatInfo (Webservice code 153); the reply is read as CargoLabelFormatInfoResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "CargoLabelFormatInfo")
public class CargoLabelFormatInfoReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CargoLabelFormatInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
