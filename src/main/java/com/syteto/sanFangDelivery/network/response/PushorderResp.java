/*
 * Maps the Pushorder XML root to a required PushorderRespHeader and a list of PushorderResp1 rows,
 * read from InfoDetail elements placed directly under the root.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 收款记录
 */

@Root(name = "Pushorder")
public class PushorderResp {
    @Element(name = "HEADER")
    public PushorderRespHeader respHeader;

    /**
     * Starts empty, so a response with no InfoDetail elements gives an empty list. The getter
     * hands out this list itself, and the setter swaps in whatever list it is given, null
     * included.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = PushorderResp1.class)
    private ArrayList<PushorderResp1> pushorderResp1s = new ArrayList<>(0);

    public PushorderRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(PushorderRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<PushorderResp1> getPushorderResp1s() {
        return pushorderResp1s;
    }

    public void setPushorderResp1s(ArrayList<PushorderResp1> pushorderResp1s) {
        this.pushorderResp1s = pushorderResp1s;
    }

    @Override
    public String toString() {
        return "PushorderResp{" +
                "respHeader=" + respHeader +
                ", pushorderResp1s=" + pushorderResp1s +
                '}';
    }
}
