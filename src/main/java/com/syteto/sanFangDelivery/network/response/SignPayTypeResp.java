/*
 * Maps a PayInfo XML reply onto a HEADER and a list of SignPayTypeDetailResp rows, with both
 * fields public and also reachable through accessors. HEADER keeps the default required setting,
 * so parsing a reply without it fails instead of leaving the field null.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PayInfo")
public class SignPayTypeResp implements Serializable {

    public List<SignPayTypeDetailResp> getSignPayTypeDetailResps() {
        return signPayTypeDetailResps;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Rows appear inline under PayInfo with no wrapper. A freshly built object holds an empty
     * list, and the getter hands back this same list, so changes a caller makes to it change this
     * object.
     */
    @ElementList(inline=true,name = "InfoDetail", required = false, type = SignPayTypeDetailResp.class)
    public List<SignPayTypeDetailResp> signPayTypeDetailResps= new ArrayList<>(0);

    @Override
    public String toString() {
        return "SignPayTypeResp{" +
                "respHeader=" + respHeader +
                ", signPayTypeDetailResps=" + signPayTypeDetailResps +
                '}';
    }
}
