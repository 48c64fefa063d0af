/*
 * Binds the T_WalletTiXianWalletMonSelect reply: a required HEADER followed by any number of
 * InfoDetail rows, each parsed as a T_WalletTiXianWalletMonSelectResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_WalletTiXianWalletMonSelect")
public class T_WalletTiXianWalletMonSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Because the list is inline, the InfoDetail rows are read straight from under the root
     * element. When there are none the field keeps its empty initial list, though setSelectResp1s
     * can still replace it with null.
     */
    @ElementList(name = "InfoDetail", required = false, type = T_WalletTiXianWalletMonSelectResp1.class, inline = true)
    private List<T_WalletTiXianWalletMonSelectResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_WalletTiXianWalletMonSelectResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_WalletTiXianWalletMonSelectResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }
}
