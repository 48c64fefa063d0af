/*
 * Binds the T_WalletTiXianJinDu reply: a required HEADER, one optional InfoDetail element parsed
 * as T_WalletTiXianWalletMonSelectResp1, and any number of StatusDetail rows. The single
 * InfoDetail stays null when it is absent, while the status rows collect into statusList.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_WalletTiXianJinDu")
public class T_WalletTiXianJinDuResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public T_WalletTiXianWalletMonSelectResp1 monSelectResp1;

    /**
     * Inline StatusDetail elements appear directly under the root with no wrapping element, and
     * each becomes one T_WalletTiXianJinDuResp1 in document order. When there are none, the list
     * keeps its empty initial value rather than null.
     */
    @ElementList(name = "StatusDetail", required = false, type = T_WalletTiXianJinDuResp1.class, inline = true)
    private List<T_WalletTiXianJinDuResp1> statusList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_WalletTiXianWalletMonSelectResp1 getMonSelectResp1() {
        return monSelectResp1;
    }

    public void setMonSelectResp1(T_WalletTiXianWalletMonSelectResp1 monSelectResp1) {
        this.monSelectResp1 = monSelectResp1;
    }

    public List<T_WalletTiXianJinDuResp1> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<T_WalletTiXianJinDuResp1> statusList) {
        this.statusList = statusList;
    }

    @Override
    public String toString() {
        return "T_WalletTiXianJinDuResp{" +
                "respHeader=" + respHeader +
                ", monSelectResp1=" + monSelectResp1 +
                '}';
    }
}
