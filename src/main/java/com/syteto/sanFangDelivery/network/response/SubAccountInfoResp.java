/*
 * Maps a SubAccountInfo XML reply into a required HEADER and an inline list of InfoDetail entries
 * parsed as SubAccountInfoResp1, with plain accessors and a toString of both parts.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SubAccountInfo")
public class SubAccountInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * There is no wrapper element around the details. When the reply has none, the list stays at
     * its empty initial value, and the getter hands back this same list.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = SubAccountInfoResp1.class)
    private List<SubAccountInfoResp1> subAccountInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SubAccountInfoResp1> getSubAccountInfoResp1s() {
        return subAccountInfoResp1s;
    }

    public void setSubAccountInfoResp1s(List<SubAccountInfoResp1> subAccountInfoResp1s) {
        this.subAccountInfoResp1s = subAccountInfoResp1s;
    }

    @Override
    public String toString() {
        return "SubAccountInfoResp{" +
                "respHeader=" + respHeader +
                ", subAccountInfoResp1s=" + subAccountInfoResp1s +
                '}';
    }
}
