/*
 * Binds the T_WalletNoRead reply: a required HEADER plus one optional InfoDetail element parsed by
 * T_WalletNoReadResp1. A missing HEADER fails the parse, while a missing InfoDetail leaves
 * readResp1 null, so callers check it before reading its fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_WalletNoRead")
public class T_WalletNoReadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public T_WalletNoReadResp1 readResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_WalletNoReadResp1 getReadResp1() {
        return readResp1;
    }

    public void setReadResp1(T_WalletNoReadResp1 readResp1) {
        this.readResp1 = readResp1;
    }

    @Override
    public String toString() {
        return "T_WalletNoReadResp{" +
                "respHeader=" + respHeader +
                ", readResp1=" + readResp1 +
                '}';
    }
}
