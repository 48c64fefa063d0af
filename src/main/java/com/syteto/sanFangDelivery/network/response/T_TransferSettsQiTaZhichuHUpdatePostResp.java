/*
 * Binds the reply rooted at T_TransferSettsQiTaZhichuHUpdatePost, which carries only a HEADER.
 * That element is required by default, so Simple XML throws on a reply without it rather than
 * leaving the field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsQiTaZhichuHUpdatePost")
public class T_TransferSettsQiTaZhichuHUpdatePostResp {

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
