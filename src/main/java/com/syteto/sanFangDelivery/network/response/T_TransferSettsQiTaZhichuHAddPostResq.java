/*
 * Binds a reply rooted at T_TransferSettsQiTaZhichuHAddPost that carries only a HEADER element.
 * That element is required by default, so Simple XML fails the parse when it is missing.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsQiTaZhichuHAddPost")
public class T_TransferSettsQiTaZhichuHAddPostResq {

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
