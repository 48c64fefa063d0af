package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * HEADER of the Pushorder2 and ReceivOrder2 replies. Flag "2" is success. Both elements are
 * optional and read as null when absent.
 */
@Root(name = "HEADER")
public class Pushorder2RespHeader {

    @Element(name = "Flag", required = false)
    public String Flag;

    @Element(name = "Message", required = false)
    public String Message;

    public String getFlag() {
        return Flag;
    }

    @Override
    public String toString() {
        return "Pushorder2RespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}
