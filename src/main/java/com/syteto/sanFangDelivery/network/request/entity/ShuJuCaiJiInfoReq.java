/*
 * Builds the DAUploadInfo request by pairing a ReqHeader with a ShuJuCaiJiDetailBody. Both must be
 * set before serialization, because neither element is marked optional.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DAUploadInfo")
public class ShuJuCaiJiInfoReq extends AbsRequest {

    /**
     * This element is required, so writing the request while body is still null makes Simple XML
     * throw instead of leaving InfoDetail out.
     */
    @Element(name = "InfoDetail")//body
    ShuJuCaiJiDetailBody body;


    /**
     * The header is also required, so a request built without setReqHeader cannot be serialized.
     */
    @Element(name = "HEADER") //头
    ReqHeader reqHeader;//头内容


    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    public ShuJuCaiJiDetailBody getShuJuCaiJiDetailBody() {
        return body;
    }

    public void setShuJuCaiJiDetailBody(ShuJuCaiJiDetailBody body) {
        this.body = body;
    }


    @Override
    public String toString() {
        return "ShuJuCaiJiInfoReq{" +
                "reqHeader=" + reqHeader + "body=" +body+
                '}';
    }
}
