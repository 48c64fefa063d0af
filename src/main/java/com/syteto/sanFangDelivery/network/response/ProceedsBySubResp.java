/*
 * Maps the ProceedsBySubNew XML root to a required header and any number of detail rows. The
 * InfoDetail elements sit directly under the root, with no wrapping list element.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 收款记录 按二级单位分组
 */

@Root(name = "ProceedsBySubNew")
public class ProceedsBySubResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, so when the response has no InfoDetail elements a caller can
     * iterate it without a null check, unless the setter was given null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ProceedsBySubDetailResp.class)
    private ArrayList<ProceedsBySubDetailResp> proceedsBySubDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ProceedsBySubDetailResp> getProceedsBySubDetailResps() {
        return proceedsBySubDetailResps;
    }

    public void setProceedsBySubDetailResps(ArrayList<ProceedsBySubDetailResp> proceedsBySubDetailResps) {
        this.proceedsBySubDetailResps = proceedsBySubDetailResps;
    }

    @Override
    public String toString() {
        return "ProceedsBySubResp{" +
                "respHeader=" + respHeader +
                ", proceedsBySubDetailResps=" + proceedsBySubDetailResps +
                '}';
    }
}
