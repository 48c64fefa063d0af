/*
 * Maps the T_TotalDailyDetail reply: a required HEADER of type T_TotalDailyRespHeader followed by
 * inline InfoDetail rows parsed as T_TotalDailyDetailResp1. It shares the header type with the
 * T_TotalDaily replies, but its rows use a different class with Count and TypeName fields.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TotalDailyDetail")
public class T_TotalDailyDetailResp {
    @Element(name = "HEADER")
    public T_TotalDailyRespHeader respHeader;

    /**
     * Starts as an empty list, so a reply with no rows still gives callers something to iterate.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_TotalDailyDetailResp1.class)
    private List<T_TotalDailyDetailResp1> dailyDetailResp1s = new ArrayList<T_TotalDailyDetailResp1>(0);

    public T_TotalDailyRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_TotalDailyRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_TotalDailyDetailResp1> getDailyDetailResp1s() {
        return dailyDetailResp1s;
    }

    public void setDailyDetailResp1s(List<T_TotalDailyDetailResp1> dailyDetailResp1s) {
        this.dailyDetailResp1s = dailyDetailResp1s;
    }

    @Override
    public String toString() {
        return "T_TotalDailyDetailResp{" +
                "respHeader=" + respHeader +
                ", dailyDetailResp1s=" + dailyDetailResp1s +
                '}';
    }
}
