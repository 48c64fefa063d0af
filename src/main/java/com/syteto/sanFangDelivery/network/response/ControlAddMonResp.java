/*
 * Maps a ControlAddMon reply that carries only the required HEADER element; parsing fails if
 * HEADER is missing, and setRespHeader can replace the header afterwards.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * File description:
 * ControlAddMon 响应
 *
 * @Root 根元素
 **/
@Root(name = "ControlAddMon")
public class ControlAddMonResp {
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
        return "ControlUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
