/*
 * Maps a Select element to the list of its InfoDetail children, each parsed by Simple XML as a
 * T_OrdersXiaLaSelectNameResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Select")
public class T_OrdersXiaLaSelect2Resp {

    /**
     * Inline with required=false: entries sit directly under Select with no wrapping element, and
     * a Select with no entries still parses, keeping the empty list from the initializer.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersXiaLaSelectNameResp.class)
    private List<T_OrdersXiaLaSelectNameResp> select2Resps = new ArrayList<>(0);

    public List<T_OrdersXiaLaSelectNameResp> getSelect2Resps() {
        return select2Resps;
    }

    public void setSelect2Resps(List<T_OrdersXiaLaSelectNameResp> select2Resps) {
        this.select2Resps = select2Resps;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaSelect2Resp{" +
                "select2Resps=" + select2Resps +
                '}';
    }
}
