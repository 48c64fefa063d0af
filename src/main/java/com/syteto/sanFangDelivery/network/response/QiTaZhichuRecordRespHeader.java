/*
 * Binds the HEADER element of a QiTaZhichuRecord response: status flag and message, account
 * fields, send time, remarks, paging figures and an optional HejiInfo totals block parsed into
 * QiTaZhichuRecordResp2. All children are optional and kept as text, so paging values may be null
 * and must be parsed by the caller.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 其他支出记录返回数据头部信息
 */
@Root(name = "HEADER")
public class QiTaZhichuRecordRespHeader {
    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "Message",required = false)
    public String Message;
    @Element(name = "UserName",required = false)
    public String UserName;
    @Element(name = "Password",required = false)
    public String Password;
    @Element(name = "SendTime",required = false)
    public String SendTime;
    @Element(name = "Remarks",required = false)
    public String Remarks;
    /**
     * PagesTotal and Count are strings; Integer.parseInt throws NumberFormatException on null or
     * non-numeric text, so code that drives paging from them needs a default when the element is
     * missing.
     */
    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;
    @Element(name = "Count",required = false)
    public String Count;
    /**
     * Distinct from UserName above because Simple XML matches tag names case-sensitively; each
     * spelling binds only its own field.
     */
    @Element(name = "Username",required = false)
    public String Username;
    /**
     * The totals block is nested inside HEADER; when absent, getRecordResp2 returns null.
     */
    @Element(name = "HejiInfo",required = false)
    public QiTaZhichuRecordResp2 recordResp2;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPagesTotal() {
        return PagesTotal;
    }

    public void setPagesTotal(String pagesTotal) {
        PagesTotal = pagesTotal;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public QiTaZhichuRecordResp2 getRecordResp2() {
        return recordResp2;
    }

    public void setRecordResp2(QiTaZhichuRecordResp2 recordResp2) {
        this.recordResp2 = recordResp2;
    }

    @Override
    public String toString() {
        // Prints every bound field except Username, with the totals rendered by
        // QiTaZhichuRecordResp2's own toString; values are printed unquoted.
        return "QiTaZhichuRecordRespHeader{" +
                "Flag=" + Flag +
                ", Message=" + Message +
                ", UserName=" + UserName +
                ", Password=" + Password +
                ", SendTime=" + SendTime +
                ", Remarks=" + Remarks +
                ", PagesTotal=" + PagesTotal +
                ", Count=" + Count +
                ", recordResp2=" + recordResp2 +
                '}';
    }
}
