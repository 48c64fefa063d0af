/*
 * Top-level result of an AeraInfo reply: a required HEADER plus inline InfoDetail entries, each
 * parsed into an AeraInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AeraInfo")
public class AeraInfoResp {
    @Element(name ="HEADER")
    public RespHeader respHeader;

    /**
     * The list is private and has only a getter, and it starts empty, so a reply with no entries
     * returns an empty list rather than null.
     */
    @ElementList(inline = true,name="InfoDetail",required = false,type = AeraInfoDetailResp.class)
    private List<AeraInfoDetailResp> aeraInfoDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<AeraInfoDetailResp> getAeraInfoDetailRespList() {
        return aeraInfoDetailRespList;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the output is the class name and a hash code, with no
        // field values.
        return super.toString();
    }
}
