/*
 * Reads the time-type query response: a mandatory HEADER plus any number of InfoDetail elements
 * placed directly under the root, each turned into a TimeTypeInfoDetailResp in document order.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 类别和时效查询
 */
@Root(name = "TimeTypeInfo")
public class TimeTypeInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline = true means no wrapper element; with no entries, the list stays the empty one
     * created at construction, so callers get an empty list rather than null.
     */
    @ElementList(type = TimeTypeInfoDetailResp.class, required = false, inline = true, name = "InfoDetail")
    private List<TimeTypeInfoDetailResp> timeTypeInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the live list, so changes a caller makes appear in this object.
     */
    public List<TimeTypeInfoDetailResp> getTimeTypeInfoDetailResps() {
        return timeTypeInfoDetailResps;
    }

    @Override
    public String toString() {
        return "TimeTypeInfoResp{" +
                "respHeader=" + respHeader +
                ", timeTypeInfoDetailResps=" + timeTypeInfoDetailResps +
                '}';
    }
}
