/*
 * Maps a T_OrdersXiaLaSelect response into a header and three option groups, Select1, Select and
 * Select3, each held as its own object and reachable by public field or accessor. None of the four
 * @Element annotations sets required=false, so under Simple's default a response lacking any of
 * them fails to deserialize.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersXiaLaSelect")
public class T_OrdersXiaLaSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "Select1")
    public T_OrdersXiaLaSelect1Resp select1Resp;

    @Element(name = "Select")
    public T_OrdersXiaLaSelect2Resp select2Resp;

    @Element(name = "Select3")
    public T_OrdersXiaLaSelect3Resp select3Resp;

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

    public T_OrdersXiaLaSelect3Resp getSelect3Resp() {
        return select3Resp;
    }

    public void setSelect3Resp(T_OrdersXiaLaSelect3Resp select3Resp) {
        this.select3Resp = select3Resp;
    }

    /**
     * Nested objects print through their own toString, so the Select and Select3 lists show entry
     * by entry with only each Name visible.
     */
    @Override
    public String toString() {
        return "T_OrdersXiaLaSelectResp{" +
                "respHeader=" + respHeader +
                ", select1Resp=" + select1Resp +
                ", select2Resp=" + select2Resp +
                ", select3Resp=" + select3Resp +
                '}';
    }
}
