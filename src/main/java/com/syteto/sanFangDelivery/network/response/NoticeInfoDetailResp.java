/*
 * Holds one notice entry from the notice-list reply, filled by Simple XML from optional child
 * elements into public String fields. It is Serializable, and since every field is a String the
 * whole object can go through Java serialization. Accessors exist only for the six core fields, so
 * the Info slots and asInfo2 are reached only through the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class NoticeInfoDetailResp implements Serializable {
    @Element(name = "Title", required = false)
    public String Title;
    @Element(name = "Content", required = false)
    public String Content;
    @Element(name = "Sender", required = false)
    public String Sender;
    /**
     * Sendtime and ReadSign are kept as the raw text of the reply; no date parsing or flag
     * conversion happens in this class.
     */
    @Element(name = "Sendtime", required = false)
    public String Sendtime;
    @Element(name = "NoticeID", required = false)
    public String NoticeID;
    @Element(name = "ReadSign", required = false)
    public String ReadSign;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    /**
     * asInfo2 maps to its own lower-case element and is separate from Info2; the two are read
     * independently.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    /**
     * Prints only the six core fields, so values held in Info1 to Info10 and asInfo2 never appear
     * in this output.
     */
    @Override
    public String toString() {
        return "NoticeInfoDetailResp{" +
                "Title='" + Title + '\'' +
                ", Content='" + Content + '\'' +
                ", Sender='" + Sender + '\'' +
                ", Sendtime='" + Sendtime + '\'' +
                ", NoticeID='" + NoticeID + '\'' +
                ", ReadSign='" + ReadSign + '\'' +
                '}';
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getSendtime() {
        return Sendtime;
    }

    public void setSendtime(String sendtime) {
        Sendtime = sendtime;
    }

    public String getNoticeID() {
        return NoticeID;
    }

    public void setNoticeID(String noticeID) {
        NoticeID = noticeID;
    }

    public String getReadSign() {
        return ReadSign;
    }

    public void setReadSign(String readSign) {
        ReadSign = readSign;
    }
}
