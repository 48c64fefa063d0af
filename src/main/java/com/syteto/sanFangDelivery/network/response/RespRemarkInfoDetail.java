package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Root;

/**
 * The InfoDetail element of the RemarkInfo reply. No screen reads any of its values, so it
 * declares none; the converter reads replies non-strictly and skips whatever the element holds.
 */
@Root(name = "InfoDetail")
public class RespRemarkInfoDetail {

    @Override
    public String toString() {
        return "RespRemarkInfoDetail{}";
    }
}
