/*
 * Maps a StationInfo XML reply into a required HEADER and an inline list of StationInfoDetailResp
 * entries, and also returns a copy of that list with repeated station codes removed. The filtering
 * method reads the parsed list without changing it, so callers can use both the raw list and the
 * filtered one.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StationInfo")
public class StationInfoResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, required = false, name = "InfoDetail", type = StationInfoDetailResp.class)
    private List<StationInfoDetailResp> stationInfoDetailList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<StationInfoDetailResp> getStationInfoDetailList() {
        return stationInfoDetailList;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public void setStationInfoDetailList(List<StationInfoDetailResp> stationInfoDetailList) {
        this.stationInfoDetailList = stationInfoDetailList;
    }

    /**
     * 对list去重
     */
    public List<StationInfoDetailResp> getDistinctStationInfoDetailList() {
        // Works on a copy. For each i it scans later entries from the end and removes from the
        // copy any whose underCom equals that of entry i, so the first entry with each code
        // survives. Example with codes A,B,A,A: i=0 removes the entries at 3 and 2, and later
        // passes remove nothing new, giving A,B. Entries with a null underCom are never removed.
        // remove matches by equals, which this class does not override, so it takes out that exact
        // object.
        List<StationInfoDetailResp> newStationInfoDetailList = new ArrayList<>();
        if (stationInfoDetailList != null && stationInfoDetailList.size() > 0) {
            newStationInfoDetailList.addAll(stationInfoDetailList);
            int size = stationInfoDetailList.size();
            for (int i = 0; i < size; i++) {
                for (int j = size - 1; j > i; j--) {
                    StationInfoDetailResp iTempResp = stationInfoDetailList.get(i);
                    StationInfoDetailResp jTempResp = stationInfoDetailList.get(j);
                    if (iTempResp.getUnderCom() != null && iTempResp.getUnderCom().equals(jTempResp.getUnderCom())) {
                        newStationInfoDetailList.remove(jTempResp);
                    }
                }
            }
        }
        return newStationInfoDetailList;
    }

    @Override
    public String toString() {
        return "StationInfoResp{" +
                "respHeader=" + respHeader +
                ", stationInfoDetailList=" + stationInfoDetailList +
                '}';
    }
}
