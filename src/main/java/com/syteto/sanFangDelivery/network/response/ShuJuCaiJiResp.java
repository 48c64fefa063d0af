/*
 * Maps the data upload reply: a header and a single detail block, both required.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="DAUploadInfo")
public class ShuJuCaiJiResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * This is one required element rather than a list, so a reply without InfoDetail fails to
     * parse instead of leaving detail null.
     */
    @Element(name = "InfoDetail")
    public ShuJuCaiJiDetail detail;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * The accessor name differs from the field name detail, but both refer to the same object.
     */
    public ShuJuCaiJiDetail getShuJuCaiJiDetail() {
        return detail;
    }

    public void setShuJuCaiJiDetail(ShuJuCaiJiDetail detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "ShuJuCaiJiResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetail=" + detail +
                '}';
    }
}
