/*
 * Maps a Collecting2 reply: a required HEADER becomes a RespHeader, and each InfoDetail row
 * becomes a Collecting2DetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * File description:
 * 收款查询上传
 *
 * @Root 根元素
 **/
@Root(name = "Collecting2")
public class Collecting2InfoResp {
    /**
     * Required by default, so a reply without HEADER fails to parse rather than giving a null
     * header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline = true means the InfoDetail elements sit directly under Collecting2 with no wrapper;
     * with none present, this empty list stays in place.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = Collecting2DetailResp.class)
    private List<Collecting2DetailResp> collecting2DetailRespArrayList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<Collecting2DetailResp> getCollecting2DetailRespArrayList() {
        return collecting2DetailRespArrayList;
    }

    @Override
    public String toString() {
        return "AccountInfoResp{" +
                "respHeader=" + respHeader +
                ", collecting2DetailRespArrayList=" + collecting2DetailRespArrayList +
                '}';
    }

}
