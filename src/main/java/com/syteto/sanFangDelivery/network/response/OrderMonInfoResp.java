/*
 * Maps an OrderMonInfo reply: a HEADER plus inline OrderMonDetail entries, each parsed into an
 * OrderMonInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OrderMonInfo")
public class OrderMonInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Entries here are named OrderMonDetail, not InfoDetail as in the other list replies, so the
     * name in this annotation must match the reply. required=false lets a reply with no entries
     * still parse.
     */
    @ElementList(name = "OrderMonDetail", inline = true, required = false, type = OrderMonInfoResp1.class)
    private List<OrderMonInfoResp1> monInfoResp1s = new ArrayList<OrderMonInfoResp1>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<OrderMonInfoResp1> getMonInfoResp1s() {
        return monInfoResp1s;
    }

    public void setMonInfoResp1s(List<OrderMonInfoResp1> monInfoResp1s) {
        this.monInfoResp1s = monInfoResp1s;
    }

    @Override
    public String toString() {
        return "OrderMonInfoResp{" +
                "respHeader=" + respHeader +
                ", monInfoResp1s=" + monInfoResp1s +
                '}';
    }
}
