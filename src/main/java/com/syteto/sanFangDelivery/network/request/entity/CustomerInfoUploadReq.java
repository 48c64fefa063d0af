/*
 * Models the customer-information upload request, which Simple XML writes as a ScanUpload root
 * with HEADER and SHIPMENT children.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// 客户信息上传请求参数
@Root(name = "ScanUpload")
// 根元素名称
public class CustomerInfoUploadReq extends AbsRequest {

    @Element(name = "HEADER", required = false)
    public ReqHeader reqHeader = new ReqHeader();// 请求报文头

    /**
     * Both children start as fresh objects, so callers fill them in place. Both are optional, so a
     * child set to null is left out of the XML.
     */
    @Element(name = "SHIPMENT", required = false, type = CustomerInfoUploadDetailReq.class)
    public CustomerInfoUploadDetailReq reqData = new CustomerInfoUploadDetailReq();// 请求报文数据

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "CustomerInfoUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqData=" + reqData +
                '}';
    }
}
