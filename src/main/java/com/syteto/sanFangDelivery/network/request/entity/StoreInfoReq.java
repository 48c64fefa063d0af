/*
 * The StoreInfo request, holding one required ReqHeader that is assigned only through its setter.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "StoreInfo")
public class StoreInfoReq extends AbsRequest {
	
	/**
	 * Because this element is required, a header that is still null makes Simple XML throw when it
	 * writes the request.
	 */
	@Element(name = "HEADER")
	ReqHeader reqHeader;
	
	public void setReqHeader(ReqHeader reqHeader) {
		this.reqHeader = reqHeader;
	}

	@Override
	public String toString() {
		return "StoreInfoReq{" +
				"reqHeader=" + reqHeader +
				'}';
	}
}
