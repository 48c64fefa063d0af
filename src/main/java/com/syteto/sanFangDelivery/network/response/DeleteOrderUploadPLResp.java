/*
 * Reply to a batch void-received upload: the DeleteOrderUploadPL root carries only a HEADER, read
 * into a RespHeader, with no detail records.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @description: 批量作废接收上传响应体
 */

@SuppressWarnings("all")
@Root(name = "DeleteOrderUploadPL")
public class DeleteOrderUploadPLResp {

    /**
     * HEADER is required by default, so a reply without it fails to parse.
     */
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
        return "DeleteOrderUploadPLResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
