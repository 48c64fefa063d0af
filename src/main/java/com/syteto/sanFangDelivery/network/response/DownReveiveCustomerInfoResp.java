/*
 * Binds a ReveiveCustomerInfo XML reply to a required HEADER (RespHeaderNew) and optional inline
 * InfoDetail entries. It reuses DownKHDMDetailResp, so the same entry layout parses here as under
 * the CoCustomerInfo and SendCustomerInfo roots.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 下载接收方客户代码档
 */
@Root(name = "ReveiveCustomerInfo")
public class DownReveiveCustomerInfoResp implements Serializable {

    @Element(name = "HEADER")
    public RespHeaderNew respHeader;
    /**
     * The list is not initialized, so callers must check for null before looping over it when the
     * reply has no InfoDetail.
     */
    @ElementList(entry = "InfoDetail", inline = true, required = false)
    public List<DownKHDMDetailResp> khdmDetail;


    public RespHeaderNew getRespHeader() {
        return respHeader;
    }

    public List<DownKHDMDetailResp> getKHDMDetail() {
        return khdmDetail;
    }

    @Override
    public String toString() {
        return "DownReveiveCustomerInfoResp{" +
                "respHeader=" + respHeader +
                ", khdmDetail=" + khdmDetail +
                '}';
    }
}
