/*
 * Binds a SendCustomerInfo XML reply to a required HEADER (RespHeaderNew) and inline InfoDetail
 * entries parsed as DownKHDMDetailResp. The shape matches the other two customer-code replies, and
 * only the root name differs.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 下载发件人客户代码档
 */
@Root(name = "SendCustomerInfo")
public class DownSendCustomerInfoResp implements Serializable {

    @Element(name = "HEADER")
    public RespHeaderNew respHeader;
    /**
     * Optional and uninitialized, so a reply without entries leaves this null instead of empty.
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
        return "DownSendCustomerInfoResp{" +
                "respHeader=" + respHeader +
                ", khdmDetail=" + khdmDetail +
                '}';
    }
}
