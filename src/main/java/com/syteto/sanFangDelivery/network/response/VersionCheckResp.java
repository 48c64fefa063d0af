/*
 * Maps a VersionInfo reply into a required HEADER plus at most one optional InfoDetail parsed as
 * VersionCheckDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Des 版本更新
 */
@Root(name = "VersionInfo")
public class VersionCheckResp {
    public VersionCheckResp() {
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Stays null when the reply has no InfoDetail element, so null-check getData() before reading
     * a version.
     */
    @Element(name = "InfoDetail", required = false)
    public VersionCheckDetailResp data;

    public VersionCheckDetailResp getData() {
        return data;
    }

    @Override
    public String toString() {
        return "VersionCheckResp{" +
                "respHeader=" + respHeader +
                ", data=" + data +
                '}';
    }
}
