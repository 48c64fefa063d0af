/*
 * Maps the whole T_WalletWalletMon response: a mandatory HEADER element into respHeader and an
 * optional InfoDetail element into monResp1, with plain accessors and a toString joining both.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 【T_WalletWalletMon】获取用户信息【余额】 返回实体类
 */
@Root(name = "T_WalletWalletMon")
public class T_WalletWalletMonResp {

    /**
     * HEADER lacks required = false, so a document without it makes deserialization fail rather
     * than leave the field null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public T_WalletWalletMonResp1 monResp1;


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_WalletWalletMonResp1 getMonResp1() {
        return monResp1;
    }

    public void setMonResp1(T_WalletWalletMonResp1 monResp1) {
        this.monResp1 = monResp1;
    }

    @Override
    public String toString() {
        // T_WalletWalletMonResp1 defines no toString, so monResp1 prints as a class name and hash,
        // not the balance.
        return "T_WalletWalletMonResp{" +
                "respHeader=" + respHeader +
                ", monResp1=" + monResp1 +
                '}';
    }
}
