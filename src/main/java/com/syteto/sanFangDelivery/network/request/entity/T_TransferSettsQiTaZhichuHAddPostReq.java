package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_TransferSettsQiTaZhichuHAddPost (Webservice code 125); the reply is read as T_TransferSettsQiTaZhichuHAddPostResq.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_TransferSettsQiTaZhichuHAddPost")
public class T_TransferSettsQiTaZhichuHAddPostReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_TransferSettsQiTaZhichuHAddPostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
