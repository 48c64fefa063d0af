/*
 * Maps a WaitSignInfoDetailNew reply into a required HEADER, and parses each InfoDetail child as a
 * WaitSignInfoDetailResp. It has the same layout as WaitSignInfoResp and differs only in its root
 * element name.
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
@Root(name = "WaitSignInfoDetailNew")
public class WaitSignInfoDetailNewResp {
    public WaitSignInfoDetailNewResp() {
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With no InfoDetail children the initial empty list is kept; the getter hands out this same
     * list object, not a copy.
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
