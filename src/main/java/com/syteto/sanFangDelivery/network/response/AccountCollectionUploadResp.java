/*
 * Maps an AccountCollectionUpload response that carries only a required HEADER, parsed into
 * RespHeader, so this class has no body to read.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Description  收款账户-上传接口返回
 */

@Root(name = "AccountCollectionUpload")
public class AccountCollectionUploadResp {

    /**
     * Required, so a response without a HEADER element fails to parse rather than leaving this
     * field null.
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
        return "AccountCollectionUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
