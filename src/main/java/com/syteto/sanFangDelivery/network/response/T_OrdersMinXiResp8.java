/*
 * Wraps a TrackDetail XML element whose repeated Node children Simple reads into a list of
 * T_OrdersMinXiResp9 objects.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TrackDetail")
public class T_OrdersMinXiResp8 {
    /**
     * inline=true means the Node entries sit directly under TrackDetail with no wrapper element.
     * The list starts empty rather than null, but the setter can replace it with any list, null
     * included.
     */
    @ElementList(inline = true, name = "Node", required = false,type = T_OrdersMinXiResp9.class)
    private List<T_OrdersMinXiResp9> trackInfoResps = new ArrayList<>(0);

    public List<T_OrdersMinXiResp9> getTrackInfoResps() {
        return trackInfoResps;
    }

    public void setTrackInfoResps(List<T_OrdersMinXiResp9> trackInfoResps) {
        this.trackInfoResps = trackInfoResps;
    }

    @Override
    public String toString() {
        return "T_OrdersMinXiResp8{" +
                "trackInfoResps=" + trackInfoResps +
                '}';
    }
}
