/*
 * Wraps a Select1 XML element whose repeated InfoDetail children Simple reads into a list of
 * T_OrdersXiaLaSelectNameResp objects.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Select1")
public class T_OrdersXiaLaSelect1Resp {
    /**
     * InfoDetail entries sit directly under Select1 with no wrapper. The list starts empty, not
     * null, though the setter can replace it with null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,type = T_OrdersXiaLaSelectNameResp.class)
    private List<T_OrdersXiaLaSelectNameResp> select1Resps = new ArrayList<>(0);

    public T_OrdersXiaLaSelect1Resp() {
    }

    public List<T_OrdersXiaLaSelectNameResp> getSelect1Resps() {
        return select1Resps;
    }

    public void setSelect1Resps(List<T_OrdersXiaLaSelectNameResp> select1Resps) {
        this.select1Resps = select1Resps;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaSelect1Resp{" +
                "select1Resps=" + select1Resps +
                '}';
    }
}
