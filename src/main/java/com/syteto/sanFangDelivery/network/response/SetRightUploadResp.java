/*
 * Maps the reply to a dispatch-allocation upload. The reply carries only a header, so success or
 * failure must be read from that header.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 物流--分货派车上传返回
 */
@Root(name = "SetRightUpload")
public class SetRightUploadResp {
    /**
     * Required by default, so parsing fails when the reply has no HEADER.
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
        return "SetUnusualUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
