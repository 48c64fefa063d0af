/*
 * Maps the server's reply to a scan submission that follows a photo upload: a required header and
 * an optional shipment block parsed into ScanUploadRespData. It has the same fields and root name
 * as ScanUploadResp and offers getters only.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @说明: <PDA端扫描提交(之后拍照成功提交); 信息发送PDA>
 */
@Root(name="ScanUpload")
public class ScanUploadPDANResp {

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
     * Null when the reply has no SHIPMENT element, so check it before reading flag or ID.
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
