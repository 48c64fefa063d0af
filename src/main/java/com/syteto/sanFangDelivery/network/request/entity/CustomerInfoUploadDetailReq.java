/*
 * SHIPMENT element holding one customer address record as twelve string children, each written
 * under the short lowercase name in its annotation. Every element has required=false, so null
 * fields are left out of the XML and absent elements read back as null. The class has only public
 * fields and toString, with no validation or accessors.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class CustomerInfoUploadDetailReq {
    @Element(name = "dwmc",required = false)
    public String dwmc; //单位名称
    @Element(name = "xm",required = false)
    public String xm; //姓名
    @Element(name = "lxdh",required = false)
    public String lxdh; //固定电话
    @Element(name = "sjh",required = false)
    public String sjh;//手机号
    @Element(name = "province",required = false)
    public String province;
    @Element(name = "city",required = false)
    public String city;
    @Element(name = "district",required = false)
    public String district;
    @Element(name = "area",required = false)
    public String area; //街道乡镇
    /**
     * The Java field is addr but the XML element is add, so code and XML use different names for
     * the same value.
     */
    @Element(name = "add",required = false)
    public String addr;
    @Element(name = "khlx",required = false)
    public String khlx;//客户类型
    /**
     * Kept as text with no value check, so whatever string is set is sent unchanged.
     */
    @Element(name = "sfmr",required = false)
    public String sfmr;// 设置默认收货地址
    /**
     * Optional like the others; left null, no bsid element is written.
     */
    @Element(name = "bsid",required = false)
    public String bsid;


    /**
     * Prints all twelve fields in declaration order, each quoted; a null value shows as 'null'.
     */
    @Override
    public String toString() {
        return "CustomerInfoUploadDetailReq{" +
                "dwmc='" + dwmc + '\'' +
                ", xm='" + xm + '\'' +
                ", lxdh='" + lxdh + '\'' +
                ", sjh='" + sjh + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", area='" + area + '\'' +
                ", addr='" + addr + '\'' +
                ", khlx='" + khlx + '\'' +
                ", sfmr='" + sfmr + '\'' +
                ", bsid='" + bsid + '\'' +
                '}';
    }
}
