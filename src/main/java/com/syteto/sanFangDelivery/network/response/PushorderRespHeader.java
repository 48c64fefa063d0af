/*
 * Binds the HEADER element of an order list response, carrying status text, account fields, a send
 * time, remarks and an optional nested HejiInfo totals block parsed into PushorderResp2. All
 * children are optional, so any of them may be null after parsing, including the totals block.
 * ReceivOrderResp uses this class as its required HEADER.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 返回数据头部信息
 */
@Root(name = "HEADER")
public class PushorderRespHeader {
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
     * Simple XML matches tag names case-sensitively, so Username and UserName are separate
     * elements bound to separate fields.
     */
    @Element(name = "Username",required = false)
    public String Username1;

    public String getUsername1() {
        return Username1;
    }

    public void setUsername1(String username1) {
        Username1 = username1;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * The totals element sits inside HEADER, not beside it as a sibling; when it is absent
     * getPushorderResp2 returns null, so callers must check before reading any total.
     */
    @Element(name = "HejiInfo",required = false)
    public PushorderResp2 pushorderResp2;

    public PushorderResp2 getPushorderResp2() {
        return pushorderResp2;
    }

    public void setPushorderResp2(PushorderResp2 pushorderResp2) {
        this.pushorderResp2 = pushorderResp2;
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

    @Override
    public String toString() {
        // Leaves out Remarks, Username1 and the nested totals.
        return "PushorderRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                '}';
    }
}
