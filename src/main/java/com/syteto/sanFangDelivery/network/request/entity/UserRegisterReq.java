/*
 * Request body for user registration, written under the root element ScanUpload with a single
 * header. The header is created along with the request and has no setter, so callers fill its
 * fields through getReqHeader.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 操作人员注册信息
 */
@Root(name = "ScanUpload")
public class UserRegisterReq extends AbsRequest {
    @Element(name = "HEADER")
    UserRegisterReqHeader reqHeader = new UserRegisterReqHeader();

    public UserRegisterReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "UserRegisterReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
