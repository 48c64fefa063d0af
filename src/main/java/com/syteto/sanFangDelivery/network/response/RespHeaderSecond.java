package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * HEADER of the stock query reply (SearchInfo). Flag "2" is success, "1" wrong user name or
 * password, "4" a blocked user. Both elements are optional and read as null when absent.
 */
@Root(name = "HEADER")
public class RespHeaderSecond {

    @Element(name = "Flag", required = false)
    public String flag;

    @Element(name = "Message", required = false)
    public String message;

    public String getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return "RespHeaderSecond{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
