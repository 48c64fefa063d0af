package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_TransferSettsQiTaZhichuHUpdatePost (Webservice code 128); the reply is read as T_TransferSettsQiTaZhichuHUpdatePostResp.
 * HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_TransferSettsQiTaZhichuHUpdatePost")
public class T_TransferSettsQiTaZhichuHUpdatePostReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_TransferSettsQiTaZhichuHUpdatePostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
