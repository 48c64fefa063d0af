/*
 * Holds the XML reply whose root is WetchatCancelUpdate, which carries only a required HEADER
 * element. Simple XML fills the public field, and the getter, setter and toString just expose it.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WetchatCancelUpdate")
public class WetchatCancelUpdateResp {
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
        return "WetchatCancelUpdateResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
