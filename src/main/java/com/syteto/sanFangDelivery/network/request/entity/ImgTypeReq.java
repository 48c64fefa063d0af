/*
 * Builds an ImageInfo XML request whose only content is a ReqHeader written as HEADER.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ImageInfo")
public class ImgTypeReq extends AbsRequest {
    /**
     * The header is created up front because HEADER is required. There is no getter, so code
     * outside the package passes a filled header in through the setter.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader = new ReqHeader();//请求头

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ImgTypeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
