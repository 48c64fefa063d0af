/*
 * Holds the nodes of a tracking detail as a list of TrackInfoByOrderResp3, read from Node elements
 * placed directly under the enclosing element.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * This root name applies only when the class is a document root; nested in TrackInfoByOrderResp it
 * is read from TrackDetail.
 */
@Root(name = "TrackInfoByOrderResp")
public class TrackInfoByOrderResp1 {

    @ElementList(type = TrackInfoByOrderResp3.class, required = false, inline = true, name = "Node")
    private List<TrackInfoByOrderResp3> timeTypeInfoDetailResps = new ArrayList<>(0);

    public List<TrackInfoByOrderResp3> getTimeTypeInfoDetailResps() {
        return timeTypeInfoDetailResps;
    }

    /**
     * Replaces the list reference outright; passing null makes the getter return null instead of
     * an empty list.
     */
    public void setTimeTypeInfoDetailResps(List<TrackInfoByOrderResp3> timeTypeInfoDetailResps) {
        this.timeTypeInfoDetailResps = timeTypeInfoDetailResps;
    }

    @Override
    public String toString() {
        return "TrackInfoByOrderResp1{" +
                "timeTypeInfoDetailResps=" + timeTypeInfoDetailResps +
                '}';
    }
}
