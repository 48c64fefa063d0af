/*
 * Binds the T_WalletNoReadUpload reply, which carries only a HEADER element. That element is
 * required by default, so Simple XML fails the parse when the reply lacks it.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_WalletNoReadUpload")
public class T_WalletNoReadUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "T_WalletNoReadUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
