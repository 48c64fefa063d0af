/*
 * Top-level result of a BranAcceptSum reply: a required HEADER and repeated inline InfoDetail
 * rows, each parsed into a BranAcceptSumResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 描述：签收统计
 */
@Root(name = "BranAcceptSum")
public class BranAcceptSumResp {

    @Element(name ="HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, so a reply without rows yields an empty list; the setter swaps in
     * whatever list it receives, and after it is passed null the getter returns null.
     */
    @ElementList(inline = true,name="InfoDetail",required = false,type = BranAcceptSumResp1.class)
    private List<BranAcceptSumResp1> branAcceptSumResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<BranAcceptSumResp1> getBranAcceptSumResp1s() {
        return branAcceptSumResp1s;
    }

    public void setBranAcceptSumResp1s(List<BranAcceptSumResp1> branAcceptSumResp1s) {
        this.branAcceptSumResp1s = branAcceptSumResp1s;
    }

    @Override
    public String toString() {
        // List.toString calls each row's own toString, giving output such as
        // BranAcceptSumResp{respHeader=..., branAcceptSumResp1s=[BranAcceptSumResp1{Branch='...',
        // ...}]}.
        return "BranAcceptSumResp{" +
                "respHeader=" + respHeader +
                ", branAcceptSumResp1s=" + branAcceptSumResp1s +
                '}';
    }
}
