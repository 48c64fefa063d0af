/*
 * Holds the single InfoDetail row of a customer-info reply, bound by Simple XML with every element
 * optional, so any tag the server omits leaves its field null. Almost every named field has a
 * getter that turns null into an empty string, which lets callers use the value without a null
 * check. getProvince is the exception and returns the stored value as it is. Setters store
 * whatever they are given, and the Info fields and asInfo2 are reached only as public fields.
 * toString reads the raw fields, so it shows null where a getter would return an empty string.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SnCustomerInfoDetailResp implements Serializable {

    /**
     * Info10 through Info1 have no getters or setters. Code reading them directly gets null for an
     * absent tag, since the empty-string fallback lives only in the getters.
     */
    @Element(name = "Info10", required = false)
    public String Info10;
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

    /**
     * The name attribute, not the Java field name, selects the XML tag, and XML tag names are
     * case-sensitive. So each tag must arrive spelled exactly as written here, for example ydh and
     * CusNo.
     */
    @Element(name = "ydh", required = false)
    public String ydh;
    @Element(name = "CusNo", required = false)
    public String cusNo;
    @Element(name = "SCusName", required = false)
    public String sCusName;
    @Element(name = "SPersonName", required = false)
    public String sPersonName;
    @Element(name = "SCusTel", required = false)
    public String sCusTel;
    /**
     * The tag sCusAdd starts with a lower-case s, unlike SCusName, SPersonName and SCusTel. A
     * reply sending SCusAdd would leave this field null, and getsCusAdd would then return an empty
     * string.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;
    @Element(name = "CusStation", required = false)
    public String cusStation;
    @Element(name = "CusDest", required = false)
    public String cusDest;
    @Element(name = "CusArea", required = false)
    public String cusArea;
    @Element(name = "RPersonName", required = false)
    public String rPersonName;
    @Element(name = "RCusTel", required = false)
    public String rCusTel;
    @Element(name = "RCusAdd", required = false)
    public String rCusAdd;
    @Element(name = "dshk", required = false)
    public String dshk;
    @Element(name = "zl", required = false)
    public String zl;
    @Element(name = "js", required = false)
    public String js;
    @Element(name = "hwmc", required = false)
    public String hwmc;
    @Element(name = "sfsh", required = false)
    public String sfsh;
    @Element(name = "bz", required = false)
    public String bz;
    @Element(name = "hdfs", required = false)
    public String hdfs;
    @Element(name = "ysfs", required = false)
    public String ysfs;
    @Element(name = "UnderCom", required = false)
    public String underCom;
    /**
     * The tag is tj, but the field and its accessors are named volume. toString labels it tj
     * again, so log output shows the XML name.
     */
    @Element(name = "tj", required = false)
    public String volume;
    @Element(name = "remark1", required = false)
    public String remark1;
    @Element(name = "remark2", required = false)
    public String remark2;
    @Element(name = "remark3", required = false)
    public String remark3;
    @Element(name = "remark4", required = false)
    public String remark4;
    @Element(name = "remark5", required = false)
    public String remark5;
    @Element(name = "fkfs", required = false)
    public String fkfs;
    @Element(name = "ttz", required = false)
    public String ttz;
    /**
     * asInfo2 has neither a getter nor a setter and is left out of toString.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "fkzh", required = false)
    public String fkzh;
    @Element(name = "fkhm", required = false)
    public String fkhm;
    @Element(name = "fksjh", required = false)
    public String fksjh;

    /**
     * The SRname and SRcarid tags bind to the all-lower-case fields srname and srcarid, which are
     * read through getSrname and getSrcarid.
     */
    @Element(name = "SRname", required = false)
    public String srname;
    @Element(name = "SRcarid", required = false)
    public String srcarid;
    /**
     * Province is the one named field whose getter does not replace null, so callers must check it
     * themselves.
     */
    @Element(name = "Province", required = false)
    public String Province;
    /**
     * tbjz can be read through a null-safe getter but is not printed by toString.
     */
    @Element(name = "tbjz", required = false)
    public String tbjz;

    /**
     * Each null-safe getter follows this shape: a missing value yields an empty string, otherwise
     * the text as parsed. For example, if the reply has no ttz element, getTtz returns an empty
     * string, and if ttz holds the text A, it returns A.
     */
    public String getTtz() {
        if (ttz ==null){
            return "";
        }
        return ttz;
    }

    /**
     * Setters assign directly with no null handling. setTtz(null) is allowed, and getTtz then
     * returns an empty string again.
     */
    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    /**
     * Setters exist for every field from ydh to tbjz except asInfo2, so a detail object can be
     * filled in code as well as by parsing.
     */
    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    /**
     * The lower-case s after set and get mirrors the field name sCusName. The same pattern holds
     * for the other s- and r-prefixed fields.
     */
    public void setsCusName(String sCusName) {
        this.sCusName = sCusName;
    }

    public void setsPersonName(String sPersonName) {
        this.sPersonName = sPersonName;
    }

    public void setsCusTel(String sCusTel) {
        this.sCusTel = sCusTel;
    }

    public void setsCusAdd(String sCusAdd) {
        this.sCusAdd = sCusAdd;
    }

    public void setCusStation(String cusStation) {
        this.cusStation = cusStation;
    }

    public void setCusDest(String cusDest) {
        this.cusDest = cusDest;
    }

    public void setCusArea(String cusArea) {
        this.cusArea = cusArea;
    }

    public void setrPersonName(String rPersonName) {
        this.rPersonName = rPersonName;
    }

    public void setrCusTel(String rCusTel) {
        this.rCusTel = rCusTel;
    }

    public void setrCusAdd(String rCusAdd) {
        this.rCusAdd = rCusAdd;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setHwmc(String hwmc) {
        this.hwmc = hwmc;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public void setUnderCom(String underCom) {
        this.underCom = underCom;
    }

    /**
     * setVolume fills the field bound to the tj tag, so a value set here is what Simple XML would
     * write under tj if the object were serialized back.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public void setSrname(String srname) {
        this.srname = srname;
    }

    public void setSrcarid(String srcarid) {
        this.srcarid = srcarid;
    }

    /**
     * Returns the stored value unchanged, null included, unlike the other getters here.
     */
    public String getProvince() {
        return Province;
    }

    /**
     * The capitalised field and the lower-case parameter have different names, so plain assignment
     * reaches the field without this.
     */
    public void setProvince(String province) {
        Province = province;
    }

    public void setTbjz(String tbjz) {
        this.tbjz = tbjz;
    }

    /**
     * Since getYdh never returns null, callers can call methods such as isEmpty on the result
     * directly. An empty result means either that there was no ydh tag or that the tag had no
     * text.
     */
    public String getYdh() {
        if (ydh ==null){
            return "";
        }
        return ydh;
    }

    public String getCusNo() {
        if (cusNo ==null){
            return "";
        }
        return cusNo;
    }

    public String getsCusName() {
        if (sCusName ==null){
            return "";
        }
        return sCusName;
    }

    public String getsPersonName() {
        if (sPersonName ==null){
            return "";
        }
        return sPersonName;
    }

    public String getsCusTel() {
        if (sCusTel ==null){
            return "";
        }
        return sCusTel;
    }

    public String getsCusAdd() {
        if (sCusAdd ==null){
            return "";
        }
        return sCusAdd;
    }

    public String getCusStation() {
        if (cusStation ==null){
            return "";
        }
        return cusStation;
    }

    public String getCusDest() {
        if (cusDest ==null){
            return "";
        }
        return cusDest;
    }

    public String getCusArea() {
        if (cusArea ==null){
            return "";
        }
        return cusArea;
    }

    public String getrPersonName() {
        if (rPersonName ==null){
            return "";
        }
        return rPersonName;
    }

    public String getrCusTel() {
        if (rCusTel ==null){
            return "";
        }
        return rCusTel;
    }

    public String getrCusAdd() {
        if (rCusAdd ==null){
            return "";
        }
        return rCusAdd;
    }

    public String getDshk() {
        if (dshk ==null){
            return "";
        }
        return dshk;
    }

    public String getZl() {
        if (zl ==null){
            return "";
        }
        return zl;
    }

    public String getJs() {
        if (js ==null){
            return "";
        }
        return js;
    }

    public String getHwmc() {
        if (hwmc ==null){
            return "";
        }
        return hwmc;
    }

    public String getSfsh() {
        if (sfsh ==null){
            return "";
        }
        return sfsh;
    }

    public String getBz() {
        if (bz ==null){
            return "";
        }
        return bz;
    }

    public String getHdfs() {
        if (hdfs ==null){
            return "";
        }
        return hdfs;
    }

    public String getYsfs() {
        if (ysfs ==null){
            return "";
        }
        return ysfs;
    }

    public String getUnderCom() {
        if (underCom ==null){
            return "";
        }
        return underCom;
    }

    /**
     * Returns the text of the tj tag, or an empty string when tj is absent.
     */
    public String getVolume() {
        if (volume ==null){
            return "";
        }
        return volume;
    }

    public String getRemark1() {
        if (remark1 ==null){
            return "";
        }
        return remark1;
    }

    public String getRemark2() {
        if (remark2 ==null){
            return "";
        }
        return remark2;
    }

    public String getRemark3() {
        if (remark3 ==null){
            return "";
        }
        return remark3;
    }

    public String getRemark4() {
        if (remark4 ==null){
            return "";
        }
        return remark4;
    }

    public String getRemark5() {
        if (remark5 ==null){
            return "";
        }
        return remark5;
    }

    public String getFkfs() {
        if (fkfs ==null){
            return "";
        }
        return fkfs;
    }

    public String getFkzh() {
        if (fkzh ==null){
            return "";
        }
        return fkzh;
    }

    public String getFkhm() {
        if (fkhm ==null){
            return "";
        }
        return fkhm;
    }

    public String getFksjh() {
        if (fksjh ==null){
            return "";
        }
        return fksjh;
    }

    public String getSrname() {
        if (srname ==null){
            return "";
        }
        return srname;
    }

    public String getSrcarid() {
        if (srcarid ==null){
            return "";
        }
        return srcarid;
    }

    /**
     * Null-safe like the other getters. The value can otherwise be seen only through the public
     * field, since toString skips it.
     */
    public String getTbjz() {
        if (tbjz ==null){
            return "";
        }
        return tbjz;
    }

    /**
     * Builds the text from the raw fields, so absent tags print as null. Province, tbjz, asInfo2
     * and Info1 to Info10 are not included.
     */
    @Override
    public String toString() {
        return "SnCustomerInfoDetailResp{" +
                "ydh='" + ydh + '\'' +
                "cusNo='" + cusNo + '\'' +
                ", sCusName='" + sCusName + '\'' +
                ", sPersonName='" + sPersonName + '\'' +
                ", sCusTel='" + sCusTel + '\'' +
                ", sCusAdd='" + sCusAdd + '\'' +
                ", cusStation='" + cusStation + '\'' +
                ", cusDest='" + cusDest + '\'' +
                ", cusArea='" + cusArea + '\'' +
                ", rPersonName='" + rPersonName + '\'' +
                ", rCusTel='" + rCusTel + '\'' +
                ", rCusAdd='" + rCusAdd + '\'' +
                ", dshk='" + dshk + '\'' +
                ", zl='" + zl + '\'' +
                ", js='" + js + '\'' +
                ", hwmc='" + hwmc + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", underCom='" + underCom + '\'' +
                ", tj='" + volume + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", remark3='" + remark3 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", remark5='" + remark5 + '\'' +
                ", ttz='" + ttz + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", srname='" + srname + '\'' +
                ", srcarid='" + srcarid + '\'' +
                '}';
    }
}
