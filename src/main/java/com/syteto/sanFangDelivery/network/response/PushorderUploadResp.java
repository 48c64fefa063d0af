/*
 * Binds the PushorderUpload response: a required HEADER parsed into RespHeader and an optional
 * FanInfo result block parsed into PushorderUploadResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 上传返回数据实体
 */
@Root(name = "PushorderUpload")
public class PushorderUploadResp {
    /**
     * Without a required flag the library treats it as required, so a document lacking HEADER
     * fails to parse instead of yielding a null header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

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
        // Prints only the header; the FanInfo result is not included.
        return "ReceiveACheckUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
