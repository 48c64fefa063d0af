/*
 * Wraps the LogisticsComSum reply: a required HEADER and a repeated InfoDetail list, each entry
 * parsed into a LogisticsComSumResp1 that holds one row.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "LogisticsComSum")
public class LogisticsComSumResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list with no wrapper element; zero entries leave this initial empty list, so
     * iteration needs no null check unless a caller passes null to the setter.
     */
    @ElementList(required = false, name = "InfoDetail", inline = true, type = LogisticsComSumResp1.class)
    private List<LogisticsComSumResp1> logisticsComSumResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<LogisticsComSumResp1> getLogisticsComSumResp1s() {
        return logisticsComSumResp1s;
    }

    public void setLogisticsComSumResp1s(List<LogisticsComSumResp1> logisticsComSumResp1s) {
        this.logisticsComSumResp1s = logisticsComSumResp1s;
    }

    @Override
    public String toString() {
        return "LogisticsComSumResp{" +
                "respHeader=" + respHeader +
                ", logisticsComSumResp1s=" + logisticsComSumResp1s +
                '}';
    }
}
