/*
 * Maps a SignLabelPrint XML reply onto one required HEADER and any number of optional InfoDetail
 * rows, using Simple XML annotations. After parsing, callers read both through the getters.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SignLabelPrint")
public class SignLabelPrintResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means each InfoDetail element sits directly under the root with no wrapper element.
     * The list starts empty, so a newly built object returns an empty list rather than null.
     */
    @ElementList(inline = true,name = "InfoDetail", required = false, type = SignLabelPrintDetailResp.class)
    private List<SignLabelPrintDetailResp> signLabelPrintDetailResps= new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<SignLabelPrintDetailResp> getSignLabelPrintDetailResps() {
        return signLabelPrintDetailResps;
    }

    @Override
    public String toString() {
        return "SignLabelPrintResp{" +
                "respHeader=" + respHeader +
                ", signLabelPrintDetailResps=" + signLabelPrintDetailResps +
                '}';
    }
}
