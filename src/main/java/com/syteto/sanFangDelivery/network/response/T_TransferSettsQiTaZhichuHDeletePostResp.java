/*
 * Binds the reply rooted at T_TransferSettsQiTaZhichuHDeletePost, which carries only a HEADER. The
 * header element is required by default, so Simple XML throws on a reply without it rather than
 * leaving the field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsQiTaZhichuHDeletePost")
public class T_TransferSettsQiTaZhichuHDeletePostResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "T_TransferSettsQiTaZhichuHAddPostResq{" +
                "respHeader=" + respHeader +
                '}';
    }
}
