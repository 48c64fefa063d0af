/*
 * Binds an EditOrderUpload reply that carries only a required HEADER. Parsing fails if the element
 * is absent, and the object's content is the header alone.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditOrderUpload")
public class EditOrderUploadResp {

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
        return "EditOrderUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
