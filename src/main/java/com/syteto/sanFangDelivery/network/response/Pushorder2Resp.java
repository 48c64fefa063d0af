/*
 * Maps the Pushorder2 XML root to a required header of type Pushorder2RespHeader and a list of
 * Pushorder2Resp1 rows, read from inline InfoDetail elements.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 收款记录
 */

@Root(name = "Pushorder2")
public class Pushorder2Resp {
    /**
     * Parsing fails if HEADER is absent, since this element is required by default.
     */
    @Element(name = "HEADER")
    public Pushorder2RespHeader respHeader;

    /**
     * Begins as an empty list, so zero InfoDetail elements give size 0, not null.
     * setPushorder2Resp1s replaces the list object instead of copying into it.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = Pushorder2Resp1.class)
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
