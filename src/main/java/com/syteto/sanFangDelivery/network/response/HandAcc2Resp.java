/*
 * Maps a HandAcc2 reply: a mandatory HEADER plus zero or more inline HandDetail elements, each
 * parsed into a HandAcc2DetailResp. The class has getters but no setters.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HandAcc2")
public class HandAcc2Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Begins empty, and getHandAcc2DetailResps returns this list itself, so callers see and share
     * any changes made to it.
     */
    @ElementList(name = "HandDetail", required = false, inline = true, type = HandAcc2DetailResp.class)
    private ArrayList<HandAcc2DetailResp> handAcc2DetailResps = new ArrayList<>(0);

    @Override
    public String toString() {
        return "HandAcc2Resp{" +
                "respHeader=" + respHeader +
                ", handAcc2DetailResps=" + handAcc2DetailResps +
                '}';
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ArrayList<HandAcc2DetailResp> getHandAcc2DetailResps() {
        return handAcc2DetailResps;
    }
}
