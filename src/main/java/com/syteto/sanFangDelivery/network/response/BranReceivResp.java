/*
 * Top-level result of a BranReceiv reply: a required HEADER and repeated InfoDetail rows, each
 * parsed into a BranReceivResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 描述：收件信息
 */
@Root(name = "BranReceiv")
public class BranReceivResp {

    @Element(name ="HEADER")
    public RespHeader respHeader;

    /**
     * inline=true places the rows directly under the root. With none present, the list stays the
     * empty starting one, and the setter replaces the whole list, so later getters return exactly
     * the object passed in, null included.
     */
    @ElementList(inline = true,name="InfoDetail",required = false,type = BranReceivResp1.class)
    private List<BranReceivResp1> branReceivResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<BranReceivResp1> getBranReceivResp1s() {
        return branReceivResp1s;
    }

    public void setBranReceivResp1s(List<BranReceivResp1> branReceivResp1s) {
        this.branReceivResp1s = branReceivResp1s;
    }

    @Override
    public String toString() {
        return "BranReceivResp{" +
                "respHeader=" + respHeader +
                ", branReceivResp1s=" + branReceivResp1s +
                '}';
    }
}
