/*
 * Maps a HandAcc1 reply: a mandatory HEADER plus zero or more inline HandDetail elements, each
 * turned into a HandAcc1DetailResp.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HandAcc1")
public class HandAcc1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Declared as the concrete ArrayList type and initialised empty; the getter returns this list
     * itself rather than a copy.
     */
    @ElementList(name = "HandDetail", required = false, inline = true, type = HandAcc1DetailResp.class)
    private ArrayList<HandAcc1DetailResp> handAcc1DetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ArrayList<HandAcc1DetailResp> getHandAcc1DetailResps() {
        return handAcc1DetailResps;
    }

    @Override
    public String toString() {
        return "HandAcc1Resp{" +
                "respHeader=" + respHeader +
                ", handAcc1DetailResps=" + handAcc1DetailResps +
                '}';
    }
}
