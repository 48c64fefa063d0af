/*
 * Binds the ReceivOrder2 response: a required HEADER parsed into Pushorder2RespHeader followed by
 * any number of inline InfoDetail entries, each parsed into Pushorder2Resp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceivOrder2")
public class ReceivOrder2Resp {
    @Element(name = "HEADER")
    public Pushorder2RespHeader respHeader;
    /**
     * Entries sit directly under the root with no wrapper, so three InfoDetail siblings produce a
     * list of three; the initializer leaves an empty list, not null, when none arrive.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = Pushorder2Resp1.class)
    private ArrayList<Pushorder2Resp1> pushorder2Resp1s = new ArrayList<>(0);

    public Pushorder2RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(Pushorder2RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<Pushorder2Resp1> getPushorder2Resp1s() {
        return pushorder2Resp1s;
    }

    public void setPushorder2Resp1s(ArrayList<Pushorder2Resp1> pushorder2Resp1s) {
        this.pushorder2Resp1s = pushorder2Resp1s;
    }

    @Override
    public String toString() {
        return "Pushorder2Resp{" +
                "respHeader=" + respHeader +
                ", pushorder2Resp1s=" + pushorder2Resp1s +
                '}';
    }
}
