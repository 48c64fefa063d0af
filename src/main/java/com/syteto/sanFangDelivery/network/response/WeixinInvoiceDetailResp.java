/*
 * Holds one InfoDetail entry of an order-lookup reply, filled by Simple XML from elements that are
 * all optional, so any value may be null. Most elements have a getter and setter pair that reads
 * or writes the public field directly with no checks. The setters also let code fill an instance
 * without XML. toString builds a log line from most fields but leaves out Province, the Info
 * fields and asInfo2.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Des 查单接口
 */
@Root(name = "InfoDetail")
public class WeixinInvoiceDetailResp {
    /**
     * Simple calls this no-arg constructor, then assigns each annotated field found in the entry.
     */
    public WeixinInvoiceDetailResp() {
    }

    /**
     * Optional here, unlike the required ydh of WaitScanDetailResp, so a lookup entry without it
     * still parses with ydh null.
     */
    @Element(name = "ydh", required = false)
    public String ydh;

    /**
     * Not printed by toString, so a log line does not show whether Province arrived.
     */
    @Element(name = "Province", required = false)
    public String Province;

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    /**
     * Element names are matched case-sensitively, so each name attribute must match the reply
     * exactly; the Java field name does not affect the mapping.
     */
    @Element(name = "CusNo", required = false)
    public String CusNo;     //客户号

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    @Element(name = "SCusName", required = false)
    public String SCusName;

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    @Element(name = "SPersonName", required = false)
    public String SPersonName;

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    @Element(name = "SCusTel", required = false)
    public String SCusTel;

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    /**
     * This element name starts with a lowercase s, while SCusName and SCusTel start with an
     * uppercase S, so an element spelled SCusAdd would not bind here. The accessors follow the
     * field, hence getsCusAdd and setsCusAdd.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;

    public String getsCusAdd() {
        return sCusAdd;
    }

    public void setsCusAdd(String sCusAdd) {
        this.sCusAdd = sCusAdd;
    }

    @Element(name = "CusStation", required = false)
    public String CusStation;

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    @Element(name = "CusDest", required = false)
    public String CusDest;

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    @Element(name = "CusArea", required = false)
    public String CusArea;

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
    }

    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    @Element(name = "RCusAdd", required = false)
    public String RCusAdd;

    public String getRCusAdd() {
        return RCusAdd;
    }

    public void setRCusAdd(String RCusAdd) {
        this.RCusAdd = RCusAdd;
    }

    /**
     * Like every value in this class, this is stored as the element's text with no parsing,
     * trimming or validation; converting it is up to the caller.
     */
    @Element(name = "dshk", required = false)
    public String dshk;

    public String getDshk() {
        return dshk;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    @Element(name = "zl", required = false)
    public String zl;

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    @Element(name = "js", required = false)
    public String js;

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    @Element(name = "hwmc", required = false)
    public String hwmc;

    public String getHwmc() {
        return hwmc;
    }

    public void setHwmc(String hwmc) {
        this.hwmc = hwmc;
    }


    @Element(name = "ysfs", required = false)
    public String ysfs;

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }


    @Element(name = "sfsh", required = false)
    public String sfsh;

    public String getSfsh() {
        return sfsh;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }


    @Element(name = "bz", required = false)
    public String bz;


    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * toString prints fkfs after remark5 rather than in declaration order, so its place in the log
     * line differs from its place here.
     */
    @Element(name = "fkfs", required = false)
    public String fkfs;

    public String getFkfs() {
        return fkfs;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    @Element(name = "hdfs", required = false)
    public String hdfs;

    public String getHdfs() {
        return hdfs;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    @Element(name = "UnderCom", required = false)
    public String UnderCom;

    public String getUnderCom() {
        return UnderCom;
    }

    public void setUnderCom(String underCom) {
        UnderCom = underCom;
    }

    @Element(name = "tj", required = false)
    public String tj;

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    /**
     * remark1 to remark5 are five separate optional slots, each with its own getter and setter; no
     * list joins them.
     */
    @Element(name = "remark1", required = false)
    public String remark1;

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    @Element(name = "remark2", required = false)
    public String remark2;

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }
    @Element(name = "remark3", required = false)
    public String remark3;

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
    @Element(name = "remark4", required = false)
    public String remark4;

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }
    @Element(name = "remark5", required = false)
    public String remark5;

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    @Element(name = "ttz", required = false)
    public String ttz;

    public String getTtz() {
        return ttz;
    }

    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    @Element(name = "fkzh", required = false)
    public String fkzh;

    public String getFkzh() {
        return fkzh;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    @Element(name = "fkhm", required = false)
    public String fkhm;

    public String getFkhm() {
        return fkhm;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    @Element(name = "fksjh", required = false)
    public String fksjh;

    public String getFksjh() {
        return fksjh;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    @Element(name = "SRname", required = false)
    public String SRname;

    public String getSRname() {
        return SRname;
    }

    public void setSRname(String SRname) {
        this.SRname = SRname;
    }

    @Element(name = "SRcarid", required = false)
    public String SRcarid;

    public String getSRcarid() {
        return SRcarid;
    }

    public void setSRcarid(String SRcarid) {
        this.SRcarid = SRcarid;
    }

    /**
     * Info1 to Info10 and asInfo2 are reachable only as public fields: they have no accessors, and
     * toString skips them.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info2", required = false)
    public String Info2;

    @Element(name = "Info3", required = false)
    public String Info3;

    @Element(name = "Info4", required = false)
    public String Info4;

    @Element(name = "Info5", required = false)
    public String Info5;

    @Element(name = "Info6", required = false)
    public String Info6;

    @Element(name = "Info7", required = false)
    public String Info7;

    @Element(name = "Info8", required = false)
    public String Info8;

    @Element(name = "Info9", required = false)
    public String Info9;

    @Element(name = "Info10", required = false)
    public String Info10;

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * Each value is wrapped in single quotes and a null prints as 'null'. For example, a missing
     * zl and a zl whose text is literally null both show as zl='null'.
     */
    @Override
    public String toString() {
        return "WeixinInvoiceDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", CusNo='" + CusNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", sCusAdd='" + sCusAdd + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", RCusAdd='" + RCusAdd + '\'' +
                ", dshk='" + dshk + '\'' +
                ", zl='" + zl + '\'' +
                ", js='" + js + '\'' +
                ", hwmc='" + hwmc + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                ", tj='" + tj + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", remark3='" + remark3 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", remark5='" + remark5 + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", ttz='" + ttz + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", SRname='" + SRname + '\'' +
                ", SRcarid='" + SRcarid + '\'' +
                '}';
    }
}
