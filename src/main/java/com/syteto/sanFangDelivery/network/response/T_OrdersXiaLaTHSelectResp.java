/*
 * Maps a T_OrdersXiaLaTHSelect response into a header and the Select1 and Select groups: the same
 * shape as T_OrdersXiaLaSelectResp but with no Select3. All three children are required under
 * Simple's default, so a response without any one of them fails to parse.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersXiaLaTHSelect")
public class T_OrdersXiaLaTHSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "Select1")
    public T_OrdersXiaLaSelect1Resp select1Resp;

    /**
     * Reuses T_OrdersXiaLaSelect2Resp, so entries here have the same InfoDetail shape, with a Name
     * and the Info fields.
     */
    @Element(name = "Select")
    public T_OrdersXiaLaSelect2Resp select2Resp;


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersXiaLaSelect1Resp getSelect1Resp() {
        return select1Resp;
    }

    public void setSelect1Resp(T_OrdersXiaLaSelect1Resp select1Resp) {
        this.select1Resp = select1Resp;
    }

    public T_OrdersXiaLaSelect2Resp getSelect2Resp() {
        return select2Resp;
    }

    public void setSelect2Resp(T_OrdersXiaLaSelect2Resp select2Resp) {
        this.select2Resp = select2Resp;
    }

    /**
     * Each nested object prints through its own toString.
     */
    @Override
    public String toString() {
        return "T_OrdersXiaLaTHSelectResp{" +
                "respHeader=" + respHeader +
                ", select1Resp=" + select1Resp +
                ", select2Resp=" + select2Resp +
                '}';
    }
}
