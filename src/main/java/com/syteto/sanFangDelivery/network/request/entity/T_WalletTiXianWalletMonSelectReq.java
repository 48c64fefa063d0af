package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_WalletTiXianWalletMonSelect (Webservice code 227); the reply is read as T_WalletTiXianWalletMonSelectResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_WalletTiXianWalletMonSelect")
public class T_WalletTiXianWalletMonSelectReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_WalletTiXianWalletMonSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
