/*
 * Binds a DsfareInfo reply to a required HEADER and any number of DsfareDetail entries parsed as
 * DsfareDetailResp. The entry list starts empty and has a getter but no setter.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DsfareInfo")
public class FangKuanResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline entries named DsfareDetail sit directly under DsfareInfo. With no entries the list
     * stays empty, not null.
     */
    @ElementList(name = "DsfareDetail", inline = true, type = DsfareDetailResp.class, required = false)
    private List<DsfareDetailResp> dsfareDetailRespRespList = new ArrayList<DsfareDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the live list, so callers that remove or add entries change this response.
     */
    public List<DsfareDetailResp> getDsfareDetailResp() {
        return dsfareDetailRespRespList;
    }

    @Override
    public String toString() {
        return "OrderUpResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetailResp=" + dsfareDetailRespRespList +
                '}';
    }
}
