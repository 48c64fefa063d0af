package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_WalletSelect (Webservice code 226); the reply is read as T_WalletSelectResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_WalletSelect")
public class T_WalletSelectReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_WalletSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
