/*
 * Maps a WaitScanInfo reply into a required HEADER and a list of WaitScanDetailResp, one for each
 * WaitScanDetail child.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * @Des 待扫描的订单集合体
 */
@Root(name = "WaitScanInfo")
public class WaitScanInfoResp {
    public WaitScanInfoResp() {
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries sit directly under the root, and with none the list stays empty. Since every entry
     * needs ydh and goodno, one entry missing either fails the whole reply.
     */
    @ElementList(inline = true, name = "WaitScanDetail", required = false, type = WaitScanDetailResp.class)
    private List<WaitScanDetailResp> waitScanDetailRespList = new ArrayList<>(0);

    public List<WaitScanDetailResp> getWaitScanDetailRespList() {
        return waitScanDetailRespList;
    }

    @Override
    public String toString() {
        return "WaitScanInfoResp{" +
                "respHeader=" + respHeader +
                ", waitScanDetailRespList=" + waitScanDetailRespList +
                '}';
    }
}
