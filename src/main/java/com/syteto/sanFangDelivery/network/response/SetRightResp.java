/*
 * Maps the goods-allocation dispatch reply: a required header and any number of
 * SetUnusualDetailResp rows listed straight under the root. It reuses the row type of
 * SetUnusualResp, so both replies expose the same per-order fields.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 物流--分货派车
 */

@Root(name = "SetRight")
public class SetRightResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts empty and stays empty when the reply has no rows. There is no setter, so the parser
     * fills the list through the annotated field.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = SetUnusualDetailResp.class)
    private List<SetUnusualDetailResp> setUnusualDetailRespArrayList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Hands out the stored list itself, so a caller that changes it changes this reply.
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
