/*
 * Reads a reply whose root element is OrderUpload into a required HEADER, held as a RespHeader,
 * and an optional SHIPMENT, held as an OrderUpDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="OrderUpload")
public class OrderUpResp implements Serializable {

    /**
     * No required=false here, so Simple XML's default applies and a reply without HEADER fails to
     * deserialize.
     */
    @Element(name="HEADER")
    public RespHeader respHeader;

    /**
     * Optional, so this stays null when the reply has no SHIPMENT; check it before calling its
     * getters.
     */
    @Element(name="SHIPMENT",required=false)
    public OrderUpDetailResp orderUpDetailResp;


    public RespHeader getRespHeader() {
        return respHeader;
    }


    public OrderUpDetailResp getOrderUpDetailResp() {
        return orderUpDetailResp;
    }


    @Override
    public String toString() {
        return "OrderUpResp{" +
                "respHeader=" + respHeader +
                ", orderUpDetailResp=" + orderUpDetailResp +
                '}';
    }

}
