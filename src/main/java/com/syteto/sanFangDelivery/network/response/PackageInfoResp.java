/*
 * Reads a PackageInfo response: a mandatory HEADER mapped to RespHeader and any number of
 * InfoDetail entries, each mapped to PackageInfoResp1.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PackageInfo")
public class PackageInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * The entries are inline siblings with no wrapper. With none present the empty list set here
     * remains, so callers can iterate without a null check unless a setter stored null.
     */
    @ElementList(inline = true, type = PackageInfoResp1.class, required = false, name = "InfoDetail")
    private ArrayList<PackageInfoResp1> packageInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<PackageInfoResp1> getPackageInfoResp1s() {
        return packageInfoResp1s;
    }

    public void setPackageInfoResp1s(ArrayList<PackageInfoResp1> packageInfoResp1s) {
        this.packageInfoResp1s = packageInfoResp1s;
    }

    @Override
    public String toString() {
        return "PackageInfoResp{" +
                "respHeader=" + respHeader +
                ", packageInfoResp1s=" + packageInfoResp1s +
                '}';
    }
}
