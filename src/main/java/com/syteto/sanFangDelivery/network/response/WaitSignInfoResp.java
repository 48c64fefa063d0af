/*
 * Maps a WaitSignInfoDetailN reply into a required HEADER and a list of WaitSignInfoDetailResp,
 * one for each InfoDetail child. WaitSignInfoDetailNewResp has the identical layout under another
 * root name.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * @Des 用户待签收的数据集合体
 */
@Root(name = "WaitSignInfoDetailN")
public class WaitSignInfoResp {
    public WaitSignInfoResp() {
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Keeps its empty list when no InfoDetail child exists; the getter returns this same list, not
     * a copy.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WaitSignInfoDetailResp.class)
    private List<WaitSignInfoDetailResp> waitSignInfoRespList = new ArrayList<>(0);

    public List<WaitSignInfoDetailResp> getWaitSignInfoResp() {
        return waitSignInfoRespList;
    }

    @Override
    public String toString() {
        return "WaitSignInfoResp{" +
                "respHeader=" + respHeader +
                ", WaitSignInfoDetailResp=" + waitSignInfoRespList +
                '}';
    }
}
