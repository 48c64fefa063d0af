/*
 * Parses the ManagerWerify2Add reply, whose only content is the required HEADER element, read into
 * RespHeader.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 领班预入库接单及物流位置新增
 */
@Root(name = "ManagerWerify2Add")
public class ManagerWerify2AddResp {

    /**
     * A missing HEADER makes the read throw, since required defaults to true.
     */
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
        return "OperationWerifyAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
