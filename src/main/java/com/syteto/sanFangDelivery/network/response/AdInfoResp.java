/*
 * Top-level result of an ADUrlInfo reply: a required HEADER followed by any number of InfoDetail
 * entries, each parsed into an AdInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 描述：
 * 广告信息
 */
@Root(name = "ADUrlInfo")
public class AdInfoResp {

    /**
     * HEADER lacks required=false, so a reply without it makes the Simple XML read throw rather
     * than leave this null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline=true means the entries sit directly under the root with no wrapper element; if there
     * are none, the field keeps its empty starting list instead of becoming null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = AdInfoDetailResp.class)
    public List<AdInfoDetailResp> adInfoDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<AdInfoDetailResp> getAdInfoDetailRespList() {
        return adInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "AdInfoResp{" +
                "respHeader=" + respHeader +
                ", adInfoDetailRespList=" + adInfoDetailRespList +
                '}';
    }
}
