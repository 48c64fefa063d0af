/*
 * Maps a DelCusinfo reply holding only the mandatory HEADER. The header has a getter but no
 * setter, so it is set only by deserialisation or direct field access.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DelCusinfo")
public class CustomerInfoDeleteResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Override
    public String toString() {
        return "CustomerInfoDeleteResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
