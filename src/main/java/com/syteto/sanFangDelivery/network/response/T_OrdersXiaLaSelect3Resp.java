/*
 * Maps a Select3 element to the list of its InfoDetail children, each parsed by Simple XML as a
 * T_OrdersXiaLaSelectNameResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Select3")
public class T_OrdersXiaLaSelect3Resp {

    /**
     * Inline with required=false: InfoDetail entries repeat directly under Select3, and a Select3
     * with none still parses, leaving the initializer's empty list.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersXiaLaSelectNameResp.class)
    private List<T_OrdersXiaLaSelectNameResp> select3Resps = new ArrayList<>(0);

    public List<T_OrdersXiaLaSelectNameResp> getSelect3Resps() {
        return select3Resps;
    }

    public void setSelect3Resps(List<T_OrdersXiaLaSelectNameResp> select3Resps) {
        this.select3Resps = select3Resps;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaSelect3Resp{" +
                "select3Resps=" + select3Resps +
                '}';
    }
}
