/*
 * Holds one InfoDetail element of a tracking reply as flat fields that the Simple XML framework
 * fills by matching each annotated element name, exactly and case-sensitively, to a child element.
 * Every binding has required set to false, so an absent child leaves its field at the Java
 * default: null for the strings and 0 for ID. The getters and setters read and write the same
 * public fields the parser fills, and toString renders the named fields as one line of text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TrackInfoDetail {
    /**
     * Parsed from the element text as an int, so a missing ID reads as 0 and cannot be told apart
     * from a real 0; text that is not a whole number makes the whole parse fail, not just this
     * field.
     */
    @Element(name = "ID", required = false)           public int ID;
    @Element(name = "OrderNo", required = false)      public String OrderNo;
    @Element(name = "CusNo", required = false)        public String CusNo;
    @Element(name = "SCusName", required = false)     public String SCusName;
    @Element(name = "SPersonName", required = false)  public String SPersonName;
    @Element(name = "SCusTel", required = false)      public String SCusTel;
    /**
     * The element name starts with a lowercase s, unlike SCusName and SCusTel; because matching is
     * case-sensitive, a reply that spells it SCusAdd leaves this field null.
     */
    @Element(name = "sCusAdd", required = false)      public String sCusAdd;
    @Element(name = "CusStation", required = false)   public String CusStation;
    @Element(name = "CusDest", required = false)      public String CusDest;
    @Element(name = "CusArea", required = false)      public String CusArea;
    @Element(name = "RPersonName", required = false)  public String RPersonName;
    @Element(name = "RCusTel", required = false)      public String RCusTel;
    @Element(name = "RCusAdd", required = false)      public String RCusAdd;
    /**
     * The lowercase names from dshk through ttz must appear in the reply exactly as written; each
     * value is kept as the raw element text, with no conversion or range check.
     */
    @Element(name = "dshk", required = false)         public String dshk;
    @Element(name = "zl", required = false)           public String zl;
    @Element(name = "js", required = false)           public String js;
    @Element(name = "CargoName", required = false)    public String CargoName;
    @Element(name = "ysfs", required = false)         public String ysfs;
    @Element(name = "sfsh", required = false)         public String sfsh;
    @Element(name = "bz", required = false)           public String bz;
    @Element(name = "hdfs", required = false)         public String hdfs;
    @Element(name = "tj", required = false)           public String tj;
    @Element(name = "remark1", required = false)      public String remark1;
    @Element(name = "remark4", required = false)      public String remark4;
    @Element(name = "fkfs", required = false)         public String fkfs;
    @Element(name = "ttz", required = false)          public String ttz;
    /**
     * Kept as the raw text from the reply; no date parsing happens here, so comparing or
     * reformatting it is left to the reader, who must also handle null.
     */
    @Element(name = "OrderDate", required = false)    public String OrderDate;
    @Element(name = "RecipPerson", required = false)  public String RecipPerson;
    @Element(name = "SignDate", required = false)     public String SignDate;
    @Element(name = "SignPerson", required = false)   public String SignPerson;
    /**
     * Stored as given, with no check that it is present or well-formed.
     */
    @Element(name = "PicUrl", required = false)       public String PicUrl;
    /**
     * These uppercase element names must match the reply letter for letter; a lowercase spelling
     * such as hth would leave the field null.
     */
    @Element(name = "HTH", required = false)          public String HTH;
    @Element(name = "PSDH", required = false)         public String PSDH;
    @Element(name = "WDMC", required = false)         public String WDMC;
    @Element(name = "DDSJ", required = false)         public String DDSJ;
    /**
     * Bound independently of SignPerson, so either one, both or neither may be null.
     */
    @Element(name = "SignPerson1", required = false)  public String SignPerson1;
    @Element(name = "SignOP", required = false)       public String SignOP;
    @Element(name = "SignOPTel", required = false)    public String SignOPTel;

    /**
     * These fields have no getters or setters and are left out of toString, so they are visible
     * only by reading the public fields directly.
     */
    @Element(name = "Info1", required = false)        public String Info1;
    @Element(name = "Info2", required = false)        public String Info2;
    @Element(name = "Info3", required = false)        public String Info3;
    @Element(name = "Info4", required = false)        public String Info4;
    @Element(name = "Info5", required = false)        public String Info5;
    @Element(name = "Info6", required = false)        public String Info6;
    @Element(name = "Info7", required = false)        public String Info7;
    @Element(name = "Info8", required = false)        public String Info8;
    @Element(name = "Info9", required = false)        public String Info9;
    @Element(name = "Info10", required = false)       public String Info10;
    @Element(name = "asInfo2", required = false)      public String asInfo2;

    /**
     * Returns 0 both when the reply carried an ID of 0 and when it had no ID element.
     */
    public int getID() {
        return ID;
    }

    /**
     * A setter called after parsing overwrites the value that came from the reply for every holder
     * of this object; nothing keeps the original.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    /**
     * The accessor names keep the field's lowercase s, giving getsCusAdd and setsCusAdd rather
     * than getSCusAdd.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public void setsCusAdd(String sCusAdd) {
        this.sCusAdd = sCusAdd;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getRCusAdd() {
        return RCusAdd;
    }

    public void setRCusAdd(String RCusAdd) {
        this.RCusAdd = RCusAdd;
    }

    public String getDshk() {
        return dshk;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getSfsh() {
        return sfsh;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHdfs() {
        return hdfs;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getFkfs() {
        return fkfs;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public String getTtz() {
        return ttz;
    }

    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getRecipPerson() {
        return RecipPerson;
    }

    public void setRecipPerson(String recipPerson) {
        RecipPerson = recipPerson;
    }

    public String getSignDate() {
        return SignDate;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public String getSignPerson() {
        return SignPerson;
    }

    public void setSignPerson(String signPerson) {
        SignPerson = signPerson;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getHTH() {
        return HTH;
    }

    public void setHTH(String HTH) {
        this.HTH = HTH;
    }

    public String getPSDH() {
        return PSDH;
    }

    public void setPSDH(String PSDH) {
        this.PSDH = PSDH;
    }

    public String getWDMC() {
        return WDMC;
    }

    public void setWDMC(String WDMC) {
        this.WDMC = WDMC;
    }

    public String getDDSJ() {
        return DDSJ;
    }

    public void setDDSJ(String DDSJ) {
        this.DDSJ = DDSJ;
    }

    public String getSignPerson1() {
        return SignPerson1;
    }

    public void setSignPerson1(String signPerson1) {
        SignPerson1 = signPerson1;
    }

    public String getSignOP() {
        return SignOP;
    }

    public void setSignOP(String signOP) {
        SignOP = signOP;
    }

    public String getSignOPTel() {
        return SignOPTel;
    }

    public void setSignOPTel(String signOPTel) {
        SignOPTel = signOPTel;
    }

    @Override
    public String toString() {
        // Joins the named fields in declaration order; strings are wrapped in single quotes and ID
        // is not, and a null string prints as null inside the quotes, so a missing OrderNo gives
        // OrderNo='null', the same as the literal text null.
        return "TrackInfoDetail{" +
                "ID=" + ID +
                ", OrderNo='" + OrderNo + '\'' +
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
                ", CargoName='" + CargoName + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", tj='" + tj + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", ttz='" + ttz + '\'' +
                ", OrderDate='" + OrderDate + '\'' +
                ", RecipPerson='" + RecipPerson + '\'' +
                ", SignDate='" + SignDate + '\'' +
                ", SignPerson='" + SignPerson + '\'' +
                ", PicUrl='" + PicUrl + '\'' +
                ", HTH='" + HTH + '\'' +
                ", PSDH='" + PSDH + '\'' +
                ", WDMC='" + WDMC + '\'' +
                ", DDSJ='" + DDSJ + '\'' +
                ", SignPerson1='" + SignPerson1 + '\'' +
                ", SignOP='" + SignOP + '\'' +
                ", SignOPTel='" + SignOPTel + '\'' +
                '}';
    }
}
