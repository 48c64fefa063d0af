/*
 * Maps an OperationWerifyAdd reply made of a single HEADER element. The framework default makes
 * that element required, so parsing fails if the reply omits it.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OperationWerifyAdd")
public class OperationWerifyAddResp {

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
        return "OperationWerifyAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
