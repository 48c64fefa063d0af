package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_WalletTiXianJinDu (Webservice code 230); the reply is read as T_WalletTiXianJinDuResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_WalletTiXianJinDu")
public class T_WalletTiXianJinDuReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_WalletTiXianJinDuReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
