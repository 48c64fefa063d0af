/*
 * Maps an XML reply whose root is UrlInfo through Simple XML: the mandatory HEADER element fills
 * respHeader, and each InfoDetail element directly under the root becomes one
 * UrlMenuInfoDetailResp in the list.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * @Des 网络的URL菜单选项
 */
@Root(name = "UrlInfo")
public class UrlMenuInfoResp {
    /**
     * Simple creates the object through this no-arg constructor and then assigns the annotated
     * fields.
     */
    public UrlMenuInfoResp() {
    }

    /**
     * required defaults to true, so a reply without HEADER makes the whole read throw.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * inline = true means InfoDetail entries are direct children of UrlInfo with no wrapping
     * element; with none, the field keeps its empty ArrayList.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = UrlMenuInfoDetailResp.class)
    private List<UrlMenuInfoDetailResp> urlMenuInfoDetailRespList = new ArrayList<>(0);

    /**
     * Returns the field itself, so edits through it change this object's list.
     */
    public List<UrlMenuInfoDetailResp> getUrlMenuInfoDetailRespList() {
        return urlMenuInfoDetailRespList;
    }

    /**
     * Replaces the reference outright; passing null makes the getter return null afterwards.
     */
    public void setUrlMenuInfoDetailRespList(List<UrlMenuInfoDetailResp> urlMenuInfoDetailRespList) {
        this.urlMenuInfoDetailRespList = urlMenuInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "UrlMenuInfoResp{" +
                "respHeader=" + respHeader +
                ", urlMenuInfoDetailRespList=" + urlMenuInfoDetailRespList +
                '}';
    }
}
