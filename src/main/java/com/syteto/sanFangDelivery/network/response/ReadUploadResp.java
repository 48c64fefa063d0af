/*
 * Binds the ReadUpload response, whose SHIPMENT and HEADER children are parsed into
 * ReadUploadDetailResp and RespHeader, next to optional Info1 to Info10 and asInfo2 text fields at
 * the top level. Only getters exist for the two nested objects, so setting them goes through the
 * public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 读取上传返回数据实体
 */
@Root(name = "ReadUpload")
public class ReadUploadResp {
    /**
     * SHIPMENT and HEADER carry no required flag, so both are required: a document missing either
     * fails to parse rather than leaving a null field.
     */
    @Element(name = "SHIPMENT")
    public ReadUploadDetailResp readUploadDetailResp;
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ReadUploadDetailResp getReadUploadDetailResp() {
        return readUploadDetailResp;
    }

    @Override
    public String toString() {
        // Prints the header and shipment; the top-level Info fields are left out.
        return "OrderUpResp{" +
                "respHeader=" + respHeader +
                ", readUploadDetailResp=" + readUploadDetailResp +
                '}';
    }
}
