/*
 * Describes the ReceiveACheckDetail XML reply: a required HEADER and a flat run of InfoDetail
 * entries directly under the root, each parsed as a ReceiverACheckDetailDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceiveACheckDetail")
public class ReceiveACheckDetailResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Has no setter, so Simple XML fills it by reflection. The empty default stays when the reply
     * has no InfoDetail entries. The getter returns this same list, not a copy.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ReceiverACheckDetailDetailResp.class)
    private List<ReceiverACheckDetailDetailResp> deliveryOrderDetailResps = new ArrayList<>(0);

    public List<ReceiverACheckDetailDetailResp> getDeliveryOrderDetailResps() {
        return deliveryOrderDetailResps;
    }

    @Override
    public String toString() {
        return "ReceiveACheckDetailResp{" +
                "respHeader=" + respHeader +
                ", deliveryOrderDetailResps=" + deliveryOrderDetailResps +
                '}';
    }
}
