/*
 * Maps an outer SHIPMENT reply holding an optional HEADER and an optional nested SHIPMENT element,
 * which is parsed into CustomerInfoUploadDetailResp. Either may be null after parsing, so callers
 * must check both.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class CustomerInfoUploadResp {
    @Element(name = "HEADER", required = false)
    public RespHeader respHeader;

    @Element(name = "SHIPMENT", required = false, type = CustomerInfoUploadDetailResp.class)
    public CustomerInfoUploadDetailResp respData;

    @Override
    public String toString() {
        return "CustomerInfoUploadResp{" +
                "respHeader=" + respHeader +
                ", respData=" + respData +
                '}';
    }
}
