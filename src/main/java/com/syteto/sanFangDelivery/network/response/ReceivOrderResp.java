/*
 * Binds the ReceivOrder list response: a required HEADER parsed into PushorderRespHeader, which
 * may carry the HejiInfo totals, followed by inline InfoDetail rows parsed into PushorderResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 收件列表返回数据实体
 */
@Root(name = "ReceivOrder")
public class ReceivOrderResp {
    @Element(name = "HEADER")
    public PushorderRespHeader respHeader;
    /**
     * With no InfoDetail elements the getter returns the initial empty list, so a loop over it
     * runs zero times instead of failing on null, unless a setter replaced the list.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = PushorderResp1.class)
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
