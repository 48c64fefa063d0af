/*
 * Maps the T_OrdersZhongZhuanTiaoZhengSelect1 reply: a required HEADER plus two optional blocks,
 * T_DistrListsInfo and T_OrdersInfo, the second carrying the detail rows. Either optional block
 * absent from the XML stays null, so read distResp and infoResp only after a null check.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanTiaoZhengSelect1")
public class T_OrdersZhongZhuanTiaoZhengSelect1Resp {
    @Element(name = "T_DistrListsInfo", required = false)
    public T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp;
    /**
     * Not marked optional, so Simple XML fails the whole read when HEADER is missing instead of
     * leaving respHeader null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "T_OrdersInfo", required = false)
    public T_OrdersZhongZhuanTiaoZhengSelect1InfoResp infoResp;

    public T_OrdersHuoTiHuoTiaoZhengSelect1DistResp getDistResp() {
        return distResp;
    }

    public void setDistResp(T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp) {
        this.distResp = distResp;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersZhongZhuanTiaoZhengSelect1InfoResp getInfoResp() {
        return infoResp;
    }

    public void setInfoResp(T_OrdersZhongZhuanTiaoZhengSelect1InfoResp infoResp) {
        this.infoResp = infoResp;
    }

    @Override
    public String toString() {
        return "T_OrdersZhongZhuanTiaoZhengSelect1Resp{" +
                "respHeader=" + respHeader +
                ", infoResp=" + infoResp +
                '}';
    }
}
