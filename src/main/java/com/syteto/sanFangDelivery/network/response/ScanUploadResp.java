/*
 * Maps the reply to a plain scan upload: a required HEADER and an optional SHIPMENT block read
 * into ScanUploadRespData. The fields are public, but the class itself provides getters only and
 * no setters.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @说明: <PDA端扫描上传接口返回对象>
 */
@Root(name="ScanUpload")
public class ScanUploadResp {

    /**
     * 后台返回的信息头部
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * 扫描上传返回的返回信息
     */
    @Element(name = "SHIPMENT",required = false)
    public ScanUploadRespData data;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns null whenever SHIPMENT is absent, because required = false leaves the field unset.
     */
    public ScanUploadRespData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ScanUploadResp{" +
                "respHeader=" + respHeader +
                ", data=" + data +
                '}';
    }
}
