/*
 * Describes a T_OrdersInfoDetail XML element with five optional String fields. It does not extend
 * AbsRequest, so it serves as a nested part of some request rather than as a request on its own.
 * Every field starts as null, so an element is omitted until its setter gives it a non-null value.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfoDetail")
public class T_OrdersInfoDetailReq{

    /**
     * Id and TransferorderNo are plain Strings, and no uniqueness or format is checked.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo;
    /**
     * The fee values are text, not numbers. A value such as "12.50" is sent exactly as set, and no
     * parsing or rounding happens here.
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;
    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;
    /**
     * This id is written only when set. Left null, it produces no T_OrdersUpdateChaiDanId element.
     */
    @Element(name = "T_OrdersUpdateChaiDanId", required = false)
    public String T_OrdersUpdateChaiDanId;

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public void setDeliveryfeeA(String deliveryfeeA) {
        DeliveryfeeA = deliveryfeeA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public void setHandlingchargesA(String handlingchargesA) {
        HandlingchargesA = handlingchargesA;
    }

    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }

    /**
     * Fields print between single quotes, and a field that was never set appears as 'null'.
     */
    @Override
    public String toString() {
        return "T_OrdersInfoDetailReq{" +
                "Id='" + Id + '\'' +
                ", DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                '}';
    }
}
