/*
 * Collects the Node elements directly under a TrackDetail element into a list of
 * TrackNodeDetailResp, which stays empty when none are present.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 物流信息查询返回体
 */
@Root(name = "TrackDetail")
public class TrackDetail {
    @ElementList(type = TrackNodeDetailResp.class, required = false, inline = true, name = "Node")
    private List<TrackNodeDetailResp> trackNodeDetailResps = new ArrayList<>(0);

    public List<TrackNodeDetailResp> getTrackNodeDetailResps() {
        return trackNodeDetailResps;
    }

    @Override
    public String toString() {
        // The list prints through each node's own toString, inside square brackets.
        return "TrackDetail{" +
                "trackNodeDetailResps=" + trackNodeDetailResps +
                '}';
    }
}
