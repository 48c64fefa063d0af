/*
 * Maps a CommListDetail reply: the required HEADER becomes a RespHeader, and each InfoDetail
 * element directly under the root becomes a CommListDetailDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * File description:
 * 工单详情：运单
 *
 * @Root 根元素
 **/
@Root(name = "CommListDetail")
public class CommListDetailResp1 {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With no InfoDetail elements the list stays the empty ArrayList created here, and the getter
     * returns this same list object.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = CommListDetailDetailResp.class)
    private List<CommListDetailDetailResp> commListDetailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<CommListDetailDetailResp> getCommListDetailDetailResps() {
        return commListDetailDetailResps;
    }

    @Override
    public String toString() {
        return "CommListDetailResp1{" +
                "respHeader=" + respHeader +
                ", commListDetailDetailResps=" + commListDetailDetailResps +
                '}';
    }
}
