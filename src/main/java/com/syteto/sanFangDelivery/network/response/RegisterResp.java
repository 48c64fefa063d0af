/*
 * Binds a RegUpload reply whose only mapped content is the shared HEADER block; HEADER is
 * required, so Simple fails the read when it is missing.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 注册
 */
@Root(name = "RegUpload")
public class RegisterResp {


    @Element( name = "HEADER" )
    public RespHeader respHeader;

    public RegisterResp() {
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Override
    public String toString() {
        return "RegisterResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
