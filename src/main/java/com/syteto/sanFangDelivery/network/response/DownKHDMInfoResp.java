/*
 * Binds a CoCustomerInfo XML reply to a required HEADER, read as RespHeaderNew, and a list of
 * InfoDetail entries of type DownKHDMDetailResp. The parser fills the public fields, and callers
 * read them through the getters.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 下载客户代码档
 */
@Root(name = "CoCustomerInfo")
public class DownKHDMInfoResp implements Serializable {

    @Element(name = "HEADER")
    public RespHeaderNew respHeader;
    /**
     * Inline means the InfoDetail entries sit directly under CoCustomerInfo with no wrapper
     * element. The field has no initializer, so it may be null when no entries arrive.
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
        return "DownKHDMInfoResp{" +
                "respHeader=" + respHeader +
                ", khdmDetail=" + khdmDetail +
                '}';
    }
}
