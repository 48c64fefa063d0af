/*
 * Binds the ReceivOrderUpload response with the same shape as PushorderUploadResp: a required
 * HEADER parsed into RespHeader and an optional FanInfo result parsed into PushorderUploadResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收件上传返回数据实体
 */

@Root(name = "ReceivOrderUpload")
public class ReceivOrderUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * When FanInfo is absent this field stays null, so callers must check it before reading
     * success or msg.
     */
    @Element(name = "FanInfo",required = false)
    public PushorderUploadResp1 uploadResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public PushorderUploadResp1 getUploadResp1() {
        return uploadResp1;
    }

    public void setUploadResp1(PushorderUploadResp1 uploadResp1) {
        this.uploadResp1 = uploadResp1;
    }

    @Override
    public String toString() {
        return "ReceiveACheckUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
