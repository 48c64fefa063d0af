/*
 * Parses a ScanCompareInfo reply into a required RespHeader and a list of WaitScanDetail rows,
 * each read as ScanCompareInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ScanCompareInfo")
public class ScanCompareInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<ScanCompareInfoDetailResp> getScanCompareInfoDetailResps() {
        return scanCompareInfoDetailResps;
    }

    /**
     * Inline rows repeat directly under the root with the tag WaitScanDetail, the same name the
     * row class declares as its root. When there are no rows, the getter returns the initial empty
     * list, not null.
     */
    @ElementList(inline = true, name = "WaitScanDetail", required = false, type = ScanCompareInfoDetailResp.class)
    private List<ScanCompareInfoDetailResp> scanCompareInfoDetailResps = new ArrayList<>(0);

    @Override
    public String toString() {
        return "ScanCompareInfoResp{" +
                "respHeader=" + respHeader +
                ", scanCompareInfoDetailResps=" + scanCompareInfoDetailResps +
                '}';
    }
}
