/*
 * Maps a CollectingUpload reply whose only content is the required HEADER element, read into
 * RespHeader; a reply without HEADER fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * File description:
 * 收款上传
 *
 * @Root 根元素
 **/
@Root(name = "CollectingUpload")
public class CollectingUploadResp {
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
        return "CollectingUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
