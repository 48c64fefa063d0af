/*
 * Maps a RecordInfoNew reply to a required HEADER plus any number of InfoDetail entries, each
 * bound to RecordInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RecordInfoNew")
public class RecordInfoResp {


    /**
     * Inline means the InfoDetail elements sit directly under RecordInfoNew with no wrapper
     * element; the field starts as an empty list, and the getter hands out this same list rather
     * than a copy.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = RecordInfoDetailResp.class)
    private ArrayList<RecordInfoDetailResp> recordInfoDetailResps = new ArrayList<RecordInfoDetailResp>(0);

    /**
     * Not marked optional, so Simple rejects a reply that has no HEADER element.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RecordInfoResp() {
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ArrayList<RecordInfoDetailResp> getRecordInfoDetailResps() {
        return recordInfoDetailResps;
    }

    @Override
    public String toString() {
        return "RecordInfoResp{" +
                "respHeader=" + respHeader +
                ", recordInfoDetailResps=" + recordInfoDetailResps +
                '}';
    }
}
