/*
 * Reply to a voided-dispatch upload whose DeleteOrderUpload root carries only a required HEADER,
 * bound to a RespHeader. A reply without that HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @description: 作废派件上传后响应
 */

@SuppressWarnings("all")
@Root(name = "DeleteOrderUpload")
public class DeleteOrderUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
