/*
 * Holds the reply to T_OrdersZhongZhuanUpload, which is only its HEADER; because that element is
 * required, a reply without it makes Simple XML throw rather than leave respHeader null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanUpload")
public class T_OrdersZhongZhuanUploadResp {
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
        return "T_ScanInfoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
