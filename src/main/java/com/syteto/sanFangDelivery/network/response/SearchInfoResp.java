/*
 * Maps the stock lookup reply: a RespHeaderSecond header and any number of SearchInfoDetailResp
 * rows placed directly under the root. The header here is typed RespHeaderSecond rather than
 * RespHeader, so code that reads it must use that class.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SearchInfo")
public class SearchInfoResp {

    /**
     * Required by default, so a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeaderSecond respHeader;

    @ElementList(name = "InfoDetail", inline = true, required = false, type = SearchInfoDetailResp.class)
    private List<SearchInfoDetailResp> searchInfoDetailRespList = new ArrayList<>(0);

    public RespHeaderSecond getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the live list, which is empty rather than null when no rows came back.
     */
    public List<SearchInfoDetailResp> getSearchfoDetailRespList() {
        return searchInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "StoreInfoResp{" +
                "respHeader=" + respHeader +
                ", storeInfoDetailRespList=" + searchInfoDetailRespList +
                '}';
    }
}
