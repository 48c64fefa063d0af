/*
 * Binds a QiTaZhichuRecord response: a required HEADER parsed into QiTaZhichuRecordRespHeader,
 * followed by any number of InfoDetail entries, each parsed into a QiTaZhichuRecordResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 其他支出记录返回数据实体
 */
@Root(name = "QiTaZhichuRecord")
public class QiTaZhichuRecordResp {
    @Element(name = "HEADER")
    public QiTaZhichuRecordRespHeader respHeader;
    /**
     * With inline=true the entries are direct children of the root with no wrapper element, so a
     * HEADER plus two InfoDetail siblings yields a list of size 2; the initializer keeps the list
     * empty rather than null when none are present, unless a setter replaces it.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = QiTaZhichuRecordResp1.class)
    private List<QiTaZhichuRecordResp1> qiTaZhichuRecordResp1s = new ArrayList<>(0);

    public QiTaZhichuRecordRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(QiTaZhichuRecordRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<QiTaZhichuRecordResp1> getQiTaZhichuRecordResp1s() {
        return qiTaZhichuRecordResp1s;
    }

    public void setQiTaZhichuRecordResp1s(List<QiTaZhichuRecordResp1> qiTaZhichuRecordResp1s) {
        this.qiTaZhichuRecordResp1s = qiTaZhichuRecordResp1s;
    }

    @Override
    public String toString() {
        return "QiTaZhichuRecordResp{" +
                "respHeader=" + respHeader +
                ", qiTaZhichuRecordResp1s=" + qiTaZhichuRecordResp1s +
                '}';
    }
}
