package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posted to T_DistrListsZhongZhuanSelect (Webservice code 142); the reply is read as
 * T_DistrListsZhongZhuanSelectResp. HEADER is required, so serialization fails if no header was set.
 */
@Root(name = "T_DistrListsZhongZhuanSelect")
public class T_DistrListsZhongZhuanSelectReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "T_DistrListsZhongZhuanSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
