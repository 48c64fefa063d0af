/*
 * XML request with root DelCusinfo whose HEADER comes from a public ReqHeader created up front.
 * Callers can fill its fields in place without assigning a new header.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DelCusinfo")
public class CustomerInfoDeleteReq extends AbsRequest {


    @Override
    public String toString() {
        return "CustomerInfoDeleteReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }

    @Element(name = "HEADER")
    public ReqHeader reqHeader = new ReqHeader();

}
