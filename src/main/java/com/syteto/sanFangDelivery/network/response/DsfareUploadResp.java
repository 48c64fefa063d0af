/*
 * Binds a DsfareUpload reply to a required HEADER, read as RespHeader, and exactly one required
 * DsfareDetail. Both elements are mandatory. Since DsfareDetail also requires d1h to d13h, a
 * missing field at either level makes the whole parse fail.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareUpload")
public class DsfareUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * This is a single element, not a list, so a reply carrying more than one DsfareDetail does
     * not fit this mapping.
     */
    @Element(name = "DsfareDetail")
    public DsfareDetail dsfareDetail;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public DsfareDetail getDsfareDetail() {
        return dsfareDetail;
    }

    public void setDsfareDetail(DsfareDetail dsfareDetail) {
        this.dsfareDetail = dsfareDetail;
    }

    @Override
    public String toString() {
        return "DsfareUploadResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetail=" + dsfareDetail +
                '}';
    }
}
