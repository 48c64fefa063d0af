/*
 * Binds a HEADER element in which Flag, Message and SendTime are required, so a reply lacking any
 * of them makes the Simple XML read fail instead of leaving null fields. The remaining three tags
 * are optional and default to null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class RespRemarkHeader {
    @Element(name = "Flag", required = true)
    public String  flag;//响应结果
    @Element(name = "Message", required = true)
    public String  message;//提示信息
    @Element(name = "SendTime", required = true)
    public String  sendTime;
    /**
     * The expected tag is spelled Username, so a reply that sends UserName will not fill this
     * field.
     */
    @Element(name = "Username", required = false)
    public String userName;
    @Element(name = "ProvierName", required = false)
    public String provierName;
    /**
     * Has no getter or setter, so callers read and write the public field directly.
     */
    @Element(name = "Remarks", required = false)
    public String Remarks;
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProvierName() {
        return provierName;
    }

    public void setProvierName(String provierName) {
        this.provierName = provierName;
    }

    @Override
    public String toString() {
        return "RespHeader{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", userName='" + userName + '\'' +
                ", provierName='" + provierName + '\'' +
                '}';
    }
}
