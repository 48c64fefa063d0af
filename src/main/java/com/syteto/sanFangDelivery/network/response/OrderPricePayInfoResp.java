/*
 * Maps an OrderPricePayInfo response onto a required HEADER and a list of
 * OrderPricePayInfoDetailResp entries. The entries appear as repeated InfoDetail elements directly
 * under the root.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 订单支付报价相关的
 */

@Root(name = "OrderPricePayInfo")
public class OrderPricePayInfoResp {

    /**
     * 表头
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * 明细
     */
    @ElementList(inline = true, name = "InfoDetail", type = OrderPricePayInfoDetailResp.class, required = false)
    private ArrayList<OrderPricePayInfoDetailResp> pricePayInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Typed as ArrayList rather than List, so callers get ArrayList methods. It starts as an empty
     * list and is returned without copying.
     */
    public ArrayList<OrderPricePayInfoDetailResp> getPricePayInfoDetailResps() {
        return pricePayInfoDetailResps;
    }

    /**
     * May replace the list with null, after which getPricePayInfoDetailResps returns null.
     */
    public void setPricePayInfoDetailResps(ArrayList<OrderPricePayInfoDetailResp> pricePayInfoDetailResps) {
        this.pricePayInfoDetailResps = pricePayInfoDetailResps;
    }

    @Override
    public String toString() {
        return "OrderPricePayInfoResp{" +
                "respHeader=" + respHeader +
                ", pricePayInfoDetailResps=" + pricePayInfoDetailResps +
                '}';
    }
}
