/*
 * Maps a CommList reply into its required HEADER and a list of CommListDetailResp rows, one per
 * InfoDetail element found directly under CommList.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * File description:
 * 我的工单
 *
 * @Root 根元素
 **/
@Root(name = "CommList")
public class CommListResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = CommListDetailResp.class)
    private List<CommListDetailResp> commListDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the field itself rather than a copy; an empty list, not null, means the reply had no
     * rows.
     */
    public List<CommListDetailResp> getCommListDetailResps() {
        return commListDetailResps;
    }

    @Override
    public String toString() {
        return "CommListResp{" +
                "respHeader=" + respHeader +
                ", commListDetailResps=" + commListDetailResps +
                '}';
    }
}
