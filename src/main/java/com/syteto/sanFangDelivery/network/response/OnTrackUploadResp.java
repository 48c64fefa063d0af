/*
 * Maps an OnTrackUpload reply that carries only a HEADER element. The element has no required
 * flag, so the framework default makes it mandatory and a reply without it fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OnTrackUpload")
public class OnTrackUploadResp {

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
        return "OnTrackUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
