/*
 * Maps an OrderPhotoUpload reply that carries only a required HEADER element. Without that element
 * parsing fails; the accessors simply get or replace the header.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPhotoUpload")
public class OrderPhotoUploadResp {
    /**
     * 表头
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
        return "OrderPhotoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
