/*
 * Parses the reply to a LabelMajorUpload request, which carries only a HEADER element.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "LabelMajorUpload")
public class LabelMajorUploadResp {

    /**
     * Required by default, so a reply lacking HEADER makes the read throw.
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
        return "LabelMajorUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
