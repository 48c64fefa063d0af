package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TotalDaily")
public class T_TotalDailyResp {
    @Element(name = "HEADER")
    public T_TotalDailyRespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_TotalDailyResp1.class)
    private List<T_TotalDailyResp1> t_totalDailyResp1s = new ArrayList<T_TotalDailyResp1>(0);

    public T_TotalDailyRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_TotalDailyRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_TotalDailyResp1> getT_totalDailyResp1s() {
        return t_totalDailyResp1s;
    }

    public void setT_totalDailyResp1s(List<T_TotalDailyResp1> t_totalDailyResp1s) {
        this.t_totalDailyResp1s = t_totalDailyResp1s;
    }

    @Override
    public String toString() {
        return "T_TotalDailyResp{" +
                "respHeader=" + respHeader +
                ", t_totalDailyResp1s=" + t_totalDailyResp1s +
                '}';
    }
}
