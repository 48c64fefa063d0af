/*
 * Maps the RecordInfoNewTotal XML reply onto a required HEADER and a list of InfoDetail groups
 * placed directly under the root. Each group is parsed as a RecordInfoNewTotalResp1, which holds
 * its own list of Content entries. A reply without HEADER fails to deserialize, and a reply
 * without groups leaves the list empty.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RecordInfoNewTotal")
public class RecordInfoNewTotalResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = RecordInfoNewTotalResp1.class)
    private ArrayList<RecordInfoNewTotalResp1> recordInfoNewTotalResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<RecordInfoNewTotalResp1> getRecordInfoNewTotalResp1s() {
        return recordInfoNewTotalResp1s;
    }

    /**
     * Replaces the list outright. Passing null here removes the empty-list default that callers
     * may rely on.
     */
    public void setRecordInfoNewTotalResp1s(ArrayList<RecordInfoNewTotalResp1> recordInfoNewTotalResp1s) {
        this.recordInfoNewTotalResp1s = recordInfoNewTotalResp1s;
    }

    @Override
    public String toString() {
        return "RecordInfoNewTotalResp{" +
                "respHeader=" + respHeader +
                ", recordInfoNewTotalResp1s=" + recordInfoNewTotalResp1s +
                '}';
    }
}
