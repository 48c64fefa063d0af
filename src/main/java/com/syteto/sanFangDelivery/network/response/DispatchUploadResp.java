/*
 * Reply to a dispatch upload, holding only the HEADER of the DispatchUpload root as a RespHeader.
 * HEADER is required, so a reply without it fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @usage: 派件上传后响应
 */

@SuppressWarnings("all")
@Root(name = "DispatchUpload")
public class DispatchUploadResp {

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
        return "DispatchUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
