/*
 * Maps a whole InsideTransfer XML reply. The required HEADER element is read into RespHeader, and
 * any number of InfoDetail elements directly under the root each become an
 * InsideTransferDetailResp. If HEADER is missing, Simple XML rejects the document. With no
 * InfoDetail elements, the list stays the empty one set at construction instead of null.
 */
package com.syteto.sanFangDelivery.network.response.changneijiehuo;

import com.syteto.sanFangDelivery.network.response.RespHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "InsideTransfer")
public class InsideTransferResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * inline means the entries sit straight under the root with no wrapper element. The getter
     * hands out this live list, so a caller's changes alter this object.
     */
    @ElementList(name = "InfoDetail", type = InsideTransferDetailResp.class, required = false, inline = true)
    private List<InsideTransferDetailResp> insideTransferDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<InsideTransferDetailResp> getInsideTransferDetailRespList() {
        return insideTransferDetailRespList;
    }

    @Override
    public String toString() {
        return "InsideTransferResp{" +
                "respHeader=" + respHeader +
                ", insideTransferDetailRespList=" + insideTransferDetailRespList +
                '}';
    }
}
