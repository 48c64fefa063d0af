/*
 * Maps a NoticeInfo reply: a HEADER element plus any number of InfoDetail entries, each parsed
 * into a NoticeInfoDetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NoticeInfo")
public class NoticeInfoResp {
    /**
     * No required flag is set, so the framework default applies and a reply lacking HEADER fails
     * to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(name = "InfoDetail", inline = true, required = false, type = NoticeInfoDetailResp.class)
    private List<NoticeInfoDetailResp> noticeInfoDetailResps = new ArrayList<NoticeInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made by the caller alter this
     * object.
     */
    public List<NoticeInfoDetailResp> getNoticeInfoDetailResp() {
        return noticeInfoDetailResps;
    }

    @Override
    public String toString() {
        return "NoticeInfoResp{" +
                "respHeader=" + respHeader +
                ", NoticeInfoDetailResp=" + noticeInfoDetailResps +
                '}';
    }
}
