/*
 * Builds a GetSignInfo XML request with no HEADER, sending only two text elements, BarInfo and
 * Banner.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GetSignInfo")
public class GetSignInfoReq extends AbsRequest {
    /**
     * Both values are optional strings. Each is written as a text element when set and left out
     * when null.
     */
    @Element(name = "BarInfo", required = false)
    public String BarInfo;

    @Element(name = "Banner", required = false)
    public String Banner;

    public String getBarInfo() {
        return BarInfo;
    }

    public void setBarInfo(String barInfo) {
        BarInfo = barInfo;
    }

    public String getBanner() {
        return Banner;
    }

    public void setBanner(String banner) {
        Banner = banner;
    }

    @Override
    public String toString() {
        return "GetSignInfoReq{" +
                "BarInfo='" + BarInfo + '\'' +
                ", Banner='" + Banner + '\'' +
                '}';
    }
}
