/*
 * Maps a SubstationInfo XML reply into a required HEADER element and the repeated InfoDetail rows,
 * each parsed as a SubstationInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SubstationInfo")
public class SubstationInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows appear as sibling InfoDetail elements with no wrapper; if the reply has none, the list
     * stays the empty one created here rather than null.
     */
    @ElementList(name = "InfoDetail", inline = true,required = false, type = SubstationInfoResp1.class)
    private List<SubstationInfoResp1> substationInfoResp1s = new ArrayList<SubstationInfoResp1>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that adds or removes rows
     * changes this response.
     */
    public List<SubstationInfoResp1> getSubstationInfoResp1s() {
        return substationInfoResp1s;
    }

    public void setSubstationInfoResp1s(List<SubstationInfoResp1> substationInfoResp1s) {
        this.substationInfoResp1s = substationInfoResp1s;
    }

    @Override
    public String toString() {
        return "SubstationInfoResp{" +
                "respHeader=" + respHeader +
                ", substationInfoResp1s=" + substationInfoResp1s +
                '}';
    }
}
