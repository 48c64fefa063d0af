/*
 * Maps a T_OrdersZhongZhuanJianDanUpload response that carries nothing but a required HEADER
 * element. The header is read through the public field or its getter.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanJianDanUpload")
public class T_OrdersZhongZhuanJianDanUploadResp {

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
        return "T_OrdersZhongZhuanJianDanUpload{" +
                "respHeader=" + respHeader +
                '}';
    }
}
