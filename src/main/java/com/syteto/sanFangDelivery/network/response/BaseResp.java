/*
 * Reply shape holding only a required HEADER, declared under the root name EditPasswd. No body or
 * list elements are mapped, so toString shows only the header.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditPasswd")
public class BaseResp {

    @Element(name ="HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "BaseResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
