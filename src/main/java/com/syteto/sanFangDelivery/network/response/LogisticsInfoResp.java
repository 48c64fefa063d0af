/*
 * Wraps the LogisticsInfo reply: a required HEADER, parsed into RespHeader, and any number of
 * InfoDetail entries, each parsed into a LogisticsInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 接单物流位置查询返回bean
 */
@Root(name = "LogisticsInfo")
public class LogisticsInfoResp {

    /**
     * Required by default; if HEADER is absent the Simple read throws rather than returning a
     * partial object.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries are inline under the root; when none arrive the field keeps this empty list, so a
     * caller sees size zero, not null.
     */
    @ElementList(required = false, name = "InfoDetail", inline = true, type = LogisticsInfoResp1.class)
    private List<LogisticsInfoResp1> logisticsInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<LogisticsInfoResp1> getLogisticsInfoResp1s() {
        return logisticsInfoResp1s;
    }

    public void setLogisticsInfoResp1s(List<LogisticsInfoResp1> logisticsInfoResp1s) {
        this.logisticsInfoResp1s = logisticsInfoResp1s;
    }

    @Override
    public String toString() {
        return "LogisticsInfoResp{" +
                "respHeader=" + respHeader +
                ", logisticsInfoResp1s=" + logisticsInfoResp1s +
                '}';
    }
}
