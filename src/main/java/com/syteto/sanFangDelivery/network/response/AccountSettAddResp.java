/*
 * Maps an AccountSettAdd response that holds only a required HEADER, parsed into RespHeader, so
 * there is no body to read.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款账户-添加/修改 返回
 */

@Root(name = "AccountSettAdd")
public class AccountSettAddResp {

    /**
     * Required, so a reply without a HEADER element fails to parse instead of leaving this field
     * null.
     */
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
        return "AccountSettAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
