/*
 * Carries one shipment's data as flat string fields that Simple XML maps to and from child
 * elements of a SHIPMENT element. Every annotation sits on the field itself and sets
 * required=false. As a result, the serializer reads and writes the fields directly, bypassing the
 * getters and setters, and an element missing on read leaves the field at its initial value. Many
 * fields start as empty strings and the rest as null, and this decides the output: an empty string
 * still yields an element, while a null optional field is left out. attributeInit moves a fixed
 * subset of fields back to empty strings.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Written as the document root, an instance becomes a SHIPMENT element with one child for each
 * non-null field.
 */
@Root(name = "SHIPMENT")
public class OrderUpReqBody {

    /**
     * Each annotation name is the tag on the wire. Renaming a Java field changes nothing in the
     * XML, but editing a name string changes what is sent and what is matched on read. Because pdh
     * starts as an empty string, it is written even if never set, as an empty element.
     */
    @Element(name = "pdh", required = false)
    public String pdh = "";

    /**
     * ConveyorWay, CargoPackage, CusOrderNo and fklx start empty but are not in attributeInit's
     * list, so values set on them survive that call.
     */
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay = "";

    @Element(name = "ysfx", required = false)
    public String ysfx = "";

    @Element(name = "dzcity", required = false)
    public String dzcity = "";

    @Element(name = "dzqy", required = false)
    public String dzqy = "";

    @Element(name = "khdm", required = false)
    public String khdm = "";

    @Element(name = "fhdw", required = false)
    public String fhdw = "";

    @Element(name = "CargoPackage", required = false)
    public String CargoPackage = "";

    @Element(name = "fhr", required = false)
    public String fhr = "";

    @Element(name = "fhdh", required = false)
    public String fhdh = "";

    @Element(name = "fhsji", required = false)
    public String fhsji = "";

    @Element(name = "shr", required = false)
    public String shr = "";

    @Element(name = "shdh", required = false)
    public String shdh = "";

    @Element(name = "fklx", required = false)
    public String fklx = "";

    @Element(name = "hwmc", required = false)
    public String hwmc = "";

    @Element(name = "hwbz", required = false)
    public String hwbz = "";

    @Element(name = "js", required = false)
    public String js = "";

    @Element(name = "CusOrderNo", required = false)
    public String CusOrderNo = "";

    @Element(name = "yf", required = false)
    public String yf = "";

    @Element(name = "bxf", required = false)
    public String bxf = "";

    @Element(name = "gbf", required = false)
    public String gbf = "";

    @Element(name = "fkfs", required = false)
    public String fkfs = "";

    @Element(name = "dshk", required = false)
    public String dshk = "";

    @Element(name = "sfsh", required = false)
    public String sfsh = "";

    @Element(name = "bz", required = false)
    public String bz = "";

    @Element(name = "fhdz", required = false)
    public String fhdz = "";

    @Element(name = "shdw", required = false)
    public String shdw = "";

    @Element(name = "shsji", required = false)
    public String shsji = "";

    @Element(name = "shdz", required = false)
    public String shdz = "";

    @Element(name = "tbjz", required = false)
    public String tbjz = "";

    @Element(name = "bsid", required = false)
    public String bsid = "";

    /**
     * Last of the fields in this first block that start as an empty string; every field from ywy
     * down to clsbm starts null instead.
     */
    @Element(name = "ysfs", required = false)
    public String ysfs = "";

    /**
     * Starts null, so ywy is left out of the XML until set. attributeInit leaves it alone, so it
     * keeps null or its last value.
     */
    @Element(name = "ywy", required = false)
    public String ywy;

    /**
     * Starts null, but attributeInit sets it to an empty string, so after that call it is written
     * as an empty element instead of being omitted. shf, zl, underPhoto, underCom, tj, thf, bzf,
     * qtf and ttz behave the same way.
     */
    @Element(name = "hdfs", required = false)
    public String hdfs;

    @Element(name = "shf", required = false)
    public String shf;

    @Element(name = "zl", required = false)
    public String zl;

    /**
     * The field is lower camel case while the tag keeps its capital U; only the annotation's name
     * has to match the expected tag.
     */
    @Element(name = "UnderPhoto", required = false)
    public String underPhoto;

    @Element(name = "UnderCom", required = false)
    public String underCom;

    @Element(name = "tj", required = false)
    public String tj;

    @Element(name = "thf", required = false)
    public String thf;

    @Element(name = "bzf", required = false)
    public String bzf;

    @Element(name = "qtf", required = false)
    public String qtf;

    @Element(name = "ttz", required = false)
    public String ttz;

    /**
     * cllx and clsbm start null and are outside attributeInit, so they are written only once a
     * setter or a direct assignment gives them a value.
     */
    @Element(name = "cllx", required = false)
    public String cllx;

    @Element(name = "clsbm", required = false)
    public String clsbm;

    /**
     * Declared together with its getter and setter, unlike the fields above. It starts null and
     * appears in neither toString nor attributeInit.
     */
    @Element(name = "OtherMon", required = false)
    public String OtherMon;//其他运费

    public String getOtherMon() {
        return OtherMon;
    }

    /**
     * Assigns the capitalised field without this., which works only because the parameter name
     * differs in case. A parameter named OtherMon would shadow the field and turn this into a
     * self-assignment. setInfo8Mon, setInfo9Mon, setCusOrderNo, setCargoPackage, setConveyorWay
     * and the InPay and ShfPaystyle setters rely on the same difference.
     */
    public void setOtherMon(String otherMon) {
        OtherMon = otherMon;
    }

    /**
     * Info8Mon and Info9Mon follow the OtherMon pattern: they start null, are omitted from
     * toString and are untouched by attributeInit.
     */
    @Element(name = "Info8Mon", required = false)
    public String Info8Mon;

    public String getInfo8Mon() {
        return Info8Mon;
    }

    public void setInfo8Mon(String info8Mon) {
        Info8Mon = info8Mon;
    }

    @Element(name = "Info9Mon", required = false)
    public String Info9Mon;

    public String getInfo9Mon() {
        return Info9Mon;
    }

    public void setInfo9Mon(String info9Mon) {
        Info9Mon = info9Mon;
    }


    /**
     * ydh and payinfo start empty and are in attributeInit's list, so they are written as empty
     * elements unless given a value.
     */
    @Element(name = "ydh", required = false)
    public String ydh = "";

    @Element(name = "payinfo", required = false)
    public String payinfo = "";

    /**
     * The tag contains a hyphen, which a Java identifier cannot, so the field is xpay while the
     * annotation keeps x-pay; qpay below maps to q-pay the same way. Both start null and are
     * omitted until set.
     */
    @Element(name = "x-pay", required = false)
    public String xpay;

    @Element(name = "q-pay", required = false)
    public String qpay;

    /**
     * InPayType, ShfPaystyle and InPayInfo start null, are not printed by toString and are not
     * reset by attributeInit.
     */
    @Element(name = "InPayType", required = false)
    public String InPayType;

    @Element(name = "ShfPaystyle", required = false)
    public String ShfPaystyle;

    @Element(name = "InPayInfo", required = false)
    public String InPayInfo;


    /**
     * Starts null, yet attributeInit sets it to an empty string, so after that call it is written
     * as an element.
     */
    @Element(name = "shixiao", required = false)
    public String shixiao;

    /**
     * jbr starts null and stays outside attributeInit.
     */
    @Element(name = "jbr", required = false)
    public String jbr;

    /**
     * remark1 through remark5 start empty and are not touched by attributeInit, so values set on
     * an instance persist across that call.
     */
    @Element(name = "remark1", required = false)
    public String remark1 = "";

    @Element(name = "remark2", required = false)
    public String remark2 = "";

    @Element(name = "remark3", required = false)
    public String remark3 = "";

    @Element(name = "remark4", required = false)
    public String remark4 = "";

    @Element(name = "remark5", required = false)
    public String remark5 = "";
    /**
     * fkzh, fkhm and fksjh also start empty and are outside attributeInit's list.
     */
    @Element(name = "fkzh", required = false)
    public String fkzh = "";

    @Element(name = "fkhm", required = false)
    public String fkhm = "";

    @Element(name = "fksjh", required = false)
    public String fksjh = "";

    /**
     * The tag is SRname while the field is srname. As with SRcarid below, renaming the field is
     * harmless, but the annotation name must keep its case.
     */
    @Element(name = "SRname", required = false)
    public String srname = "";

    @Element(name = "SRcarid", required = false)
    public String srcarid = "";


    /**
     * guid and zhno start null, are left out of the XML until set, and are not reset by
     * attributeInit.
     */
    @Element(name = "guid", required = false)
    public String guid;


    @Element(name = "zhno", required = false)
    public String zhno;

    @Override
    public String toString() {
        // Concatenates fields in declaration order through zhno; province, OtherMon, Info8Mon,
        // Info9Mon, InPayType, ShfPaystyle and InPayInfo are not included. Null fields print as
        // the text null inside quotes, so an unset ywy shows as ywy='null' while an unset pdh
        // shows as pdh=''.
        return "OrderUpReqBody{" +
                "pdh='" + pdh + '\'' +
                ", ConveyorWay='" + ConveyorWay + '\'' +
                ", ysfx='" + ysfx + '\'' +
                ", dzcity='" + dzcity + '\'' +
                ", dzqy='" + dzqy + '\'' +
                ", khdm='" + khdm + '\'' +
                ", fhdw='" + fhdw + '\'' +
                ", CargoPackage='" + CargoPackage + '\'' +
                ", fhr='" + fhr + '\'' +
                ", fhdh='" + fhdh + '\'' +
                ", fhsji='" + fhsji + '\'' +
                ", shr='" + shr + '\'' +
                ", shdh='" + shdh + '\'' +
                ", fklx='" + fklx + '\'' +
                ", hwmc='" + hwmc + '\'' +
                ", hwbz='" + hwbz + '\'' +
                ", js='" + js + '\'' +
                ", CusOrderNo='" + CusOrderNo + '\'' +
                ", yf='" + yf + '\'' +
                ", bxf='" + bxf + '\'' +
                ", gbf='" + gbf + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", dshk='" + dshk + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", fhdz='" + fhdz + '\'' +
                ", shdw='" + shdw + '\'' +
                ", shsji='" + shsji + '\'' +
                ", shdz='" + shdz + '\'' +
                ", tbjz='" + tbjz + '\'' +
                ", bsid='" + bsid + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", ywy='" + ywy + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", shf='" + shf + '\'' +
                ", zl='" + zl + '\'' +
                ", underPhoto='" + underPhoto + '\'' +
                ", underCom='" + underCom + '\'' +
                ", tj='" + tj + '\'' +
                ", thf='" + thf + '\'' +
                ", bzf='" + bzf + '\'' +
                ", qtf='" + qtf + '\'' +
                ", ttz='" + ttz + '\'' +
                ", cllx='" + cllx + '\'' +
                ", clsbm='" + clsbm + '\'' +
                ", ydh='" + ydh + '\'' +
                ", payinfo='" + payinfo + '\'' +
                ", xpay='" + xpay + '\'' +
                ", qpay='" + qpay + '\'' +
                ", shixiao='" + shixiao + '\'' +
                ", jbr='" + jbr + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", remark3='" + remark3 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", remark5='" + remark5 + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", srname='" + srname + '\'' +
                ", srcarid='" + srcarid + '\'' +
                ", guid='" + guid + '\'' +
                ", zhno='" + zhno + '\'' +
                '}';
    }

    /**
     * Declared after toString, with the same optional mapping as the rest. It starts null and is
     * neither printed by toString nor reset by attributeInit.
     */
    @Element(name = "province", required = false)
    public String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getZhno() {
        return zhno;
    }

    public void setZhno(String zhno) {
        this.zhno = zhno;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPdh() {
        return pdh;
    }

    public String getConveyorWay() {
        return ConveyorWay;
    }

    public String getCargoPackage() {
        return CargoPackage;
    }

    public String getCusOrderNo() {
        return CusOrderNo;
    }

    public void setCusOrderNo(String cusOrderNo) {
        CusOrderNo = cusOrderNo;
    }

    public String getFklx() {
        return fklx;
    }

    public void setFklx(String fklx) {
        this.fklx = fklx;
    }

    public void setCargoPackage(String cargoPackage) {
        CargoPackage = cargoPackage;
    }

    public void setConveyorWay(String conveyorWay) {
        ConveyorWay = conveyorWay;
    }

    public String getYsfx() {
        return ysfx;
    }

    public String getDzcity() {
        return dzcity;
    }

    public String getDzqy() {
        return dzqy;
    }

    public String getKhdm() {
        return khdm;
    }

    public String getFhdw() {
        return fhdw;
    }

    public String getFhr() {
        return fhr;
    }

    public String getFhdh() {
        return fhdh;
    }

    public String getFhsji() {
        return fhsji;
    }

    public String getShr() {
        return shr;
    }

    public String getShdh() {
        return shdh;
    }

    public String getHwmc() {
        return hwmc;
    }

    public String getHwbz() {
        return hwbz;
    }

    public String getJs() {
        return js;
    }

    public String getYf() {
        return yf;
    }

    public String getBxf() {
        return bxf;
    }

    public String getGbf() {
        return gbf;
    }

    public String getFkfs() {
        return fkfs;
    }

    public String getDshk() {
        return dshk;
    }

    public String getSfsh() {
        return sfsh;
    }

    public String getBz() {
        return bz;
    }

    public String getFhdz() {
        return fhdz;
    }

    public String getShdw() {
        return shdw;
    }

    public String getShsji() {
        return shsji;
    }

    public String getShdz() {
        return shdz;
    }

    public String getTbjz() {
        return tbjz;
    }

    public String getBsid() {
        return bsid;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getHdfs() {
        return hdfs;
    }

    public String getShf() {
        return shf;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getUnderPhoto() {
        return underPhoto;
    }

    public String getUnderCom() {
        return underCom;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getThf() {
        return thf;
    }

    public void setThf(String thf) {
        this.thf = thf;
    }

    public String getBzf() {
        return bzf;
    }

    public void setBzf(String bzf) {
        this.bzf = bzf;
    }

    public String getQtf() {
        return qtf;
    }

    public void setQtf(String qtf) {
        this.qtf = qtf;
    }

    public String getTtz() {
        return ttz;
    }

    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    public String getCllx() {
        return cllx;
    }

    public void setCllx(String cllx) {
        this.cllx = cllx;
    }

    public String getClsbm() {
        return clsbm;
    }

    public void setClsbm(String clsbm) {
        this.clsbm = clsbm;
    }

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public String getXpay() {
        return xpay;
    }

    public void setXpay(String xpay) {
        this.xpay = xpay;
    }

    public String getQpay() {
        return qpay;
    }

    public void setQpay(String qpay) {
        this.qpay = qpay;
    }

    public String getShixiao() {
        return shixiao;
    }

    public void setShixiao(String shixiao) {
        this.shixiao = shixiao;
    }

    public String getJbr() {
        return jbr;
    }

    public void setJbr(String jbr) {
        this.jbr = jbr;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getFkzh() {
        return fkzh;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public String getFkhm() {
        return fkhm;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public String getFksjh() {
        return fksjh;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public String getSrname() {
        return srname;
    }

    public void setSrname(String srname) {
        this.srname = srname;
    }

    public String getSrcarid() {
        return srcarid;
    }

    public void setSrcarid(String srcarid) {
        this.srcarid = srcarid;
    }

    public void setPdh(String pdh) {
        this.pdh = pdh;
    }

    public void setYsfx(String ysfx) {
        this.ysfx = ysfx;
    }

    public void setDzcity(String dzcity) {
        this.dzcity = dzcity;
    }

    public void setDzqy(String dzqy) {
        this.dzqy = dzqy;
    }

    public void setKhdm(String khdm) {
        this.khdm = khdm;
    }

    public void setFhdw(String fhdw) {
        this.fhdw = fhdw;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setFhdh(String fhdh) {
        this.fhdh = fhdh;
    }

    public void setFhsji(String fhsji) {
        this.fhsji = fhsji;
    }

    public void setShr(String shr) {
        this.shr = shr;
    }

    public void setShdh(String shdh) {
        this.shdh = shdh;
    }

    public void setHwmc(String hwmc) {
        this.hwmc = hwmc;
    }

    public void setHwbz(String hwbz) {
        this.hwbz = hwbz;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setYf(String yf) {
        this.yf = yf;
    }

    public void setBxf(String bxf) {
        this.bxf = bxf;
    }

    public void setGbf(String gbf) {
        this.gbf = gbf;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setFhdz(String fhdz) {
        this.fhdz = fhdz;
    }

    public void setShdw(String shdw) {
        this.shdw = shdw;
    }

    public void setShsji(String shsji) {
        this.shsji = shsji;
    }

    public void setShdz(String shdz) {
        this.shdz = shdz;
    }

    public void setTbjz(String tbjz) {
        this.tbjz = tbjz;
    }

    public void setBsid(String bsid) {
        this.bsid = bsid;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    public void setShf(String shf) {
        this.shf = shf;
    }

    public void setUnderPhoto(String underPhoto) {
        this.underPhoto = underPhoto;
    }

    public void setUnderCom(String underCom) {
        this.underCom = underCom;
    }


    public String getInPayType() {
        return InPayType;
    }

    public void setInPayType(String inPayType) {
        InPayType = inPayType;
    }

    public String getInPayInfo() {
        return InPayInfo;
    }

    public void setInPayInfo(String inPayInfo) {
        InPayInfo = inPayInfo;
    }

    public String getShfPaystyle() {
        return ShfPaystyle;
    }

    public void setShfPaystyle(String shfPaystyle) {
        ShfPaystyle = shfPaystyle;
    }

    /**
     * Assigns an empty string to a fixed list of fields in place and touches nothing else. Fields
     * not listed, such as ConveyorWay, the remark fields, the pay fields, guid, zhno and province,
     * keep what they hold. For a field that starts null, such as hdfs, the call changes the
     * output: before it the element is omitted, after it an empty element is written.
     */
    public void attributeInit() {
        // Every field from pdh through bsid already starts as an empty string, so for these the
        // call only clears values set since construction.
        pdh = "";
        ysfx = "";
        dzcity = "";
        dzqy = "";
        khdm = "";
        fhdw = "";
        fhr = "";
        fhdh = "";
        fhsji = "";
        shr = "";
        shdh = "";
        hwmc = "";
        hwbz = "";
        js = "";
        yf = "";
        bxf = "";
        gbf = "";
        fkfs = "";
        dshk = "";
        sfsh = "";
        bz = "";
        fhdz = "";
        shdw = "";
        shsji = "";
        shdz = "";
        tbjz = "";
        bsid = "";
        // From here through shixiao the list includes fields that start null. For those, the
        // assignment turns an omitted element into an empty one, while ysfs, ydh and payinfo
        // already started empty.
        hdfs = "";
        shf = "";
        underPhoto = "";
        ysfs = "";
        zl = "";
        underCom = "";
        tj = "";
        thf = "";
        bzf = "";
        qtf = "";
        ttz = "";
        ydh = "";
        payinfo = "";
        shixiao = "";
    }
}
