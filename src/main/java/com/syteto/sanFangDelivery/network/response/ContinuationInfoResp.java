/*
 * Maps a ContinuationInfo reply into the required HEADER, parsed as RespHeader, and a list of
 * ContinuationInfoDetailResp rows taken from InfoDetail elements directly under the root.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 详情-续送信息 实体类
 */
@Root(name = "ContinuationInfo")
public class ContinuationInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * When no rows are present this initial empty list stays in place; the getter hands out the
     * list itself, so edits by a caller change this object.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ContinuationInfoDetailResp.class)
    private List<ContinuationInfoDetailResp> continuationInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<ContinuationInfoDetailResp> getContinuationInfoDetailResps() {
        return continuationInfoDetailResps;
    }

    @Override
    public String toString() {
        return "ContinuationInfoResp{" +
                "respHeader=" + respHeader +
                ", continuationInfoDetailResps=" + continuationInfoDetailResps +
                '}';
    }
}
