/*
 * Maps the goods-allocation management reply: a required header and any number of
 * SetUnusualDetailResp rows placed directly under the root. It has the same shape as SetRightResp
 * but a different root name, and it also implements Serializable.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 物流--分货管理返回数据
 */

@Root(name = "SetUnusual")
public class SetUnusualResp implements Serializable{

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline rows with no wrapper element. The empty starting list stays in place when no rows
     * arrive.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = SetUnusualDetailResp.class)
    private List<SetUnusualDetailResp> setUnusualDetailRespArrayList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<SetUnusualDetailResp> getSetUnusualDetailRespArrayList() {
        return setUnusualDetailRespArrayList;
    }

    @Override
    public String toString() {
        return "SetUnusualResp{" +
                "respHeader=" + respHeader +
                ", carInfoDetailRespList=" + setUnusualDetailRespArrayList +
                '}';
    }
}
