/*
 * Maps a StatusInfo XML reply into a required HEADER and an inline list of InfoDetail entries
 * parsed as StatusInfoResp1, with plain accessors and a toString of both parts.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Describe: 查询信息状态
 */
@Root(name = "StatusInfo")
public class StatusInfoResp {
    /**
     * Required by Simple: a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list: the InfoDetail elements appear straight under StatusInfo; when none arrive, the
     * list keeps its empty initial value.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = StatusInfoResp1.class)
    private List<StatusInfoResp1> statusInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<StatusInfoResp1> getStatusInfoResp1s() {
        return statusInfoResp1s;
    }

    public void setStatusInfoResp1s(List<StatusInfoResp1> statusInfoResp1s) {
        this.statusInfoResp1s = statusInfoResp1s;
    }

    @Override
    public String toString() {
        return "StatusInfoResp{" +
                "respHeader=" + respHeader +
                ", statusInfoResp1s=" + statusInfoResp1s +
                '}';
    }
}
