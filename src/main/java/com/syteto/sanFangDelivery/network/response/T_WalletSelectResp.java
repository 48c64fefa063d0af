/*
 * Binds the T_WalletSelect reply: a required HEADER followed by any number of InfoDetail rows,
 * each parsed as a T_WalletSelectResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_WalletSelect")
public class T_WalletSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Because the list is inline, the InfoDetail rows sit directly under the root with no wrapping
     * list element. Each row becomes one list entry in document order, and when there are none the
     * field keeps its empty initial list instead of becoming null.
     */
    @ElementList(name = "InfoDetail", required = false, type = T_WalletSelectResp1.class, inline = true)
    private List<T_WalletSelectResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_WalletSelectResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_WalletSelectResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_WalletSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
