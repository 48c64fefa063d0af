/*
 * Maps one SHIPMENT XML element onto public String fields through the Simple XML framework. It
 * also carries local state that the XML never fills: barCode, start, finish, now and four print
 * flags. Every bound element is declared required=false, so a reply can leave out any of them and
 * the matching field stays null. Only getNum and getJbf10h turn a null into a default value, and
 * the unannotated fields keep their Java defaults until a caller uses the setters. OrderUpResp
 * holds one instance of this class in its SHIPMENT field, and toString renders most of the fields
 * as text.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Implementing Serializable lets an instance, print flags included, be passed whole through Java
 * serialization; every field is a String, int or boolean, so no field type stands in the way.
 */
@Root(name="SHIPMENT")
public class OrderUpDetailResp implements Serializable {
    //单号
    @Element(name="ydh",required=false)
    public String ydh;
    //件数
    @Element(name="num",required=false)
    public String num;
    //公司名称
    @Element(name="gsmc",required=false)
    public String gsmc;
    //接收日期，接收时间
    @Element(name="rqwd",required=false)
    public String rqwd;
    //目的地货物转托理由
    @Element(name="fd3h",required=false)
    public String fd3h;
    //货物流转
    @Element(name="fd4h",required=false)
    public String fd4h;
    //配送区域一
    @Element(name="fd5h",required=false)
    public String fd5h;
    //配送区域二
    @Element(name="fd6h",required=false)
    public String fd6h;
    //配送区域三
    @Element(name="fd7h",required=false)
    public String fd7h;
    //配送区域四
    @Element(name="fd8h",required=false)
    public String fd8h;
    //到站标识
    @Element(name="dzbs",required=false)
    public String dzbs;
    //运费方式
    @Element(name="ysfs",required=false)
    public String ysfs;
    //到自城市
    @Element(name="dzcity",required=false)
    public String dzcity;
    //中央中转时间
    @Element(name="hd3h",required=false)
    public String hd3h;
    //中转地理由
    @Element(name="hd4h",required=false)
    public String hd4h;
    //转托地理由
    @Element(name="hd5h",required=false)
    public String hd5h;
    //取包装
    @Element(name="qbz",required=false)
    public String qbz;
    //CollectType
    @Element(name="CollectType",required=false)
    public String CollectType;
    //转单号
    @Element(name="ydhh",required=false)
    public String ydhh;
    //基础费2
    @Element(name="jbf2h",required=false)
    public String jbf2h;
    //基础费5
    @Element(name="jbf5h",required=false)
    public String jbf5h;
    //基础费6
    @Element(name="jbf6h",required=false)
    public String jbf6h;
    //基础费7
    @Element(name="jbf7h",required=false)
    public String jbf7h;
    //基础费8
    @Element(name="jbf8h",required=false)
    public String jbf8h;
    //基础费9
    @Element(name="jbf9h",required=false)
    public String jbf9h;
    //基础费10
    @Element(name="jbf10h",required=false)
    public String jbf10h;
    //基础费11
    @Element(name="jbf11h",required=false)
    public String jbf11h;
    //基础费12
    @Element(name="jbf12h",required=false)
    public String jbf12h;
    //基础费13
    @Element(name="jbf13h",required=false)
    public String jbf13h;
    //基础费14
    @Element(name="jbf14h",required=false)
    public String jbf14h;
    //基础费15
    @Element(name="jbf15h",required=false)
    public String jbf15h;
    //基础费16
    @Element(name="jbf16h",required=false)
    public String jbf16h;
    //基础费17
    @Element(name="jbf17h",required=false)
    public String jbf17h;
    //基础费19
    @Element(name="jbf19h",required=false)
    public String jbf19h;
    //基础费20
    @Element(name="jbf20h",required=false)
    public String jbf20h;
    //基准费6
    @Element(name="jbh6h",required=false)
    public String jbh6h;
    //基准费7
    @Element(name="jbh7h",required=false)
    public String jbh7h;
    //基准费8
    @Element(name="jbh8h",required=false)
    public String jbh8h;
    //基准费9
    @Element(name="jbh9h",required=false)
    public String jbh9h;
    //基准费10
    @Element(name="jbh10h",required=false)
    public String jbh10h;
    //基准费11
    @Element(name="jbh11h",required=false)
    public String jbh11h;
    //基准费12
    @Element(name="jbh12h",required=false)
    public String jbh12h;
    //基准费13
    @Element(name="jbh13h",required=false)
    public String jbh13h;
    //基准费q1
    @Element(name="jbq1h",required=false)
    public String jbq1h;
    //基准费q2
    @Element(name="jbq2h",required=false)
    public String jbq2h;
    //基准费q3
    @Element(name="jbq3h",required=false)
    public String jbq3h;
    //附属项1
    @Element(name="asInfo2",required=false)
    public String asInfo2;

    /**
     * AntiFake is bound like the fields above: it takes the text of the child element with the
     * same name and stays null when that element is absent; toString does not print it.
     */
    @Element(name="AntiFake",required=false)
    public String AntiFake;

    /**
     * j1h to j6h are kept as raw text; each has a plain getter and setter, all six appear in
     * toString, and nothing in this class parses or checks them.
     */
    @Element(name="j1h",required=false)
    public String j1h;

    @Element(name="j2h",required=false)
    public String j2h;

    @Element(name="j3h",required=false)
    public String j3h;

    @Element(name="j4h",required=false)
    public String j4h;


    @Element(name="j5h",required=false)
    public String j5h;

    @Element(name="j6h",required=false)
    public String j6h;

    /**
     * Info1 to Info10 are bound like the rest but have no getters or setters here, so code that
     * needs them reads or writes the public fields directly; toString leaves all ten out.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;


    /**
     * Has no annotation, so the XML reader never touches it; it starts as an empty string, so
     * getBarCode returns "" rather than null for a freshly read instance, and it only becomes null
     * if setBarCode(null) is called.
     */
    String barCode="";

    /**
     * Plain int with no annotation, so the XML reader leaves it at 0; setStart is the only place
     * this class changes it, and toString prints start=0 until then.
     */
    int start;
    /**
     * Same as start: not read from XML, and 0 until setFinish is called.
     */
    int finish;

    /**
     * Not read from XML and not initialized, so it is null until setNow runs, and toString prints
     * now='null' in that case.
     */
    String now;

    //是否打印发货明细
    boolean isPrintFahuo=false;
    //是否打印发货填写须知
    boolean isPrintFahuo_xuzhi=false;
    //是否打印签收单
    boolean isPrintSinged=false;
    //是否打印货签
    boolean isPrintHuoQian=false;

    /**
     * Returns the stored value with no defaulting; the empty-string start value is what keeps this
     * from returning null on a freshly read instance.
     */
    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getJ1h() {
        return j1h;
    }

    public void setJ1h(String j1h) {
        this.j1h = j1h;
    }

    public String getJ2h() {
        return j2h;
    }

    public void setJ2h(String j2h) {
        this.j2h = j2h;
    }

    public String getJ3h() {
        return j3h;
    }

    public void setJ3h(String j3h) {
        this.j3h = j3h;
    }

    public String getJ4h() {
        return j4h;
    }

    public void setJ4h(String j4h) {
        this.j4h = j4h;
    }

    public String getJ5h() {
        return j5h;
    }

    public void setJ5h(String j5h) {
        this.j5h = j5h;
    }

    public String getJ6h() {
        return j6h;
    }

    public void setJ6h(String j6h) {
        this.j6h = j6h;
    }

    public String getCollectType() {
        return CollectType;
    }

    /**
     * The field is spelled CollectType with a capital letter, so the lower-case parameter does not
     * shadow it and the assignment needs no this prefix.
     */
    public void setCollectType(String collectType) {
        CollectType = collectType;
    }

    public String getAntiFake() {
        return AntiFake;
    }

    public void setAntiFake(String antiFake) {
        AntiFake = antiFake;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    /**
     * All four print flags start false and change only through these setters, which are named
     * setPrintX while the fields themselves are named isPrintX.
     */
    public boolean isPrintFahuo() {
        return isPrintFahuo;
    }

    public void setPrintFahuo(boolean printFahuo) {
        isPrintFahuo = printFahuo;
    }

    /**
     * This is the one print flag that toString does not print, so its value can only be seen
     * through this getter.
     */
    public boolean isPrintFahuo_xuzhi() {
        return isPrintFahuo_xuzhi;
    }

    public void setPrintFahuo_xuzhi(boolean PrintFahuo_xuzhi) {
        isPrintFahuo_xuzhi = PrintFahuo_xuzhi;
    }

    public boolean isPrintSinged() {
        return isPrintSinged;
    }

    public void setPrintSinged(boolean printSinged) {
        isPrintSinged = printSinged;
    }

    public boolean isPrintHuoQian() {
        return isPrintHuoQian;
    }

    public void setPrintHuoQian(boolean printHuoQian) {
        isPrintHuoQian = printHuoQian;
    }

    /**
     * Plain getters like this one return the raw element text, or null when the reply had no such
     * element, so callers that format or compare the value have to handle null themselves.
     */
    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    /**
     * Turns a missing or empty count into "0". The "".equals test cannot throw on null, and the
     * null test catches what it lets through: null gives "0", "" gives "0" and "3" gives "3". A
     * blank value such as " " is returned unchanged. toString reads the field directly, so it
     * still shows num='null' where this getter returns "0".
     */
    public String getNum() {
        if("".equals(num) || num == null){
            return "0";
        }else {
            return num;
        }
    }

    /**
     * Stores the value unchanged, including null or "", which getNum later reports as "0".
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getGsmc() {
        return gsmc;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
    }

    /**
     * Returns the raw string; this class does no date parsing or format checking on it.
     */
    public String getRqwd() {
        return rqwd;
    }

    public void setRqwd(String rqwd) {
        this.rqwd = rqwd;
    }

    public String getFd3h() {
        return fd3h;
    }

    public void setFd3h(String fd3h) {
        this.fd3h = fd3h;
    }

    public String getFd4h() {
        return fd4h;
    }

    public void setFd4h(String fd4h) {
        this.fd4h = fd4h;
    }

    public String getFd5h() {
        return fd5h;
    }

    public void setFd5h(String fd5h) {
        this.fd5h = fd5h;
    }

    public String getFd6h() {
        return fd6h;
    }

    public void setFd6h(String fd6h) {
        this.fd6h = fd6h;
    }

    public String getFd7h() {
        return fd7h;
    }

    public void setFd7h(String fd7h) {
        this.fd7h = fd7h;
    }

    public String getFd8h() {
        return fd8h;
    }

    public void setFd8h(String fd8h) {
        this.fd8h = fd8h;
    }

    public String getDzbs() {
        return dzbs;
    }

    public void setDzbs(String dzbs) {
        this.dzbs = dzbs;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getDzcity() {
        return dzcity;
    }

    public void setDzcity(String dzcity) {
        this.dzcity = dzcity;
    }

    public String getHd3h() {
        return hd3h;
    }

    public void setHd3h(String hd3h) {
        this.hd3h = hd3h;
    }

    public String getHd4h() {
        return hd4h;
    }

    public void setHd4h(String hd4h) {
        this.hd4h = hd4h;
    }

    public String getHd5h() {
        return hd5h;
    }

    public void setHd5h(String hd5h) {
        this.hd5h = hd5h;
    }

    public String getQbz() {
        return qbz;
    }

    public void setQbz(String qbz) {
        this.qbz = qbz;
    }

    public String getYdhh() {
        return ydhh;
    }

    public void setYdhh(String ydhh) {
        this.ydhh = ydhh;
    }

    /**
     * The jbf, jbh and jbq getters return the raw text or null, with no numeric parsing; only
     * getJbf10h below substitutes a default.
     */
    public String getJbf2h() {
        return jbf2h;
    }

    public void setJbf2h(String jbf2h) {
        this.jbf2h = jbf2h;
    }

    public String getJbf5h() {
        return jbf5h;
    }

    public void setJbf5h(String jbf5h) {
        this.jbf5h = jbf5h;
    }

    public String getJbf6h() {
        return jbf6h;
    }

    public void setJbf6h(String jbf6h) {
        this.jbf6h = jbf6h;
    }

    public String getJbf7h() {
        return jbf7h;
    }

    public void setJbf7h(String jbf7h) {
        this.jbf7h = jbf7h;
    }

    public String getJbf8h() {
        return jbf8h;
    }

    public void setJbf8h(String jbf8h) {
        this.jbf8h = jbf8h;
    }

    public String getJbf9h() {
        return jbf9h;
    }

    public void setJbf9h(String jbf9h) {
        this.jbf9h = jbf9h;
    }

    /**
     * Unlike the other getters, this one writes "" back into the field when it is null, so the
     * first call changes the object's state. Before the call toString prints jbf10h='null'; after
     * it, toString prints jbf10h=''.
     */
    public String getJbf10h() {
        if(jbf10h == null){
            jbf10h = "";
        }
        return jbf10h;

    }

    /**
     * Storing null here lasts only until the next getJbf10h call, which replaces it with "".
     */
    public void setJbf10h(String jbf10h) {
        this.jbf10h = jbf10h;
    }

    public String getJbf11h() {
        return jbf11h;
    }

    public void setJbf11h(String jbf11h) {
        this.jbf11h = jbf11h;
    }

    public String getJbf12h() {
        return jbf12h;
    }

    public void setJbf12h(String jbf12h) {
        this.jbf12h = jbf12h;
    }

    public String getJbf13h() {
        return jbf13h;
    }

    public void setJbf13h(String jbf13h) {
        this.jbf13h = jbf13h;
    }

    public String getJbf14h() {
        return jbf14h;
    }

    public void setJbf14h(String jbf14h) {
        this.jbf14h = jbf14h;
    }

    public String getJbf15h() {
        return jbf15h;
    }

    public void setJbf15h(String jbf15h) {
        this.jbf15h = jbf15h;
    }

    public String getJbf16h() {
        return jbf16h;
    }

    public void setJbf16h(String jbf16h) {
        this.jbf16h = jbf16h;
    }

    public String getJbf17h() {
        return jbf17h;
    }

    public void setJbf17h(String jbf17h) {
        this.jbf17h = jbf17h;
    }

    public String getJbf19h() {
        return jbf19h;
    }

    public void setJbf19h(String jbf19h) {
        this.jbf19h = jbf19h;
    }

    public String getJbf20h() {
        return jbf20h;
    }

    public void setJbf20h(String jbf20h) {
        this.jbf20h = jbf20h;
    }

    public String getJbh6h() {
        return jbh6h;
    }

    public void setJbh6h(String jbh6h) {
        this.jbh6h = jbh6h;
    }

    public String getJbh7h() {
        return jbh7h;
    }

    public void setJbh7h(String jbh7h) {
        this.jbh7h = jbh7h;
    }

    public String getJbh8h() {
        return jbh8h;
    }

    public void setJbh8h(String jbh8h) {
        this.jbh8h = jbh8h;
    }

    public String getJbh9h() {
        return jbh9h;
    }

    public void setJbh9h(String jbh9h) {
        this.jbh9h = jbh9h;
    }

    public String getJbh10h() {
        return jbh10h;
    }

    public void setJbh10h(String jbh10h) {
        this.jbh10h = jbh10h;
    }

    public String getJbh11h() {
        return jbh11h;
    }

    public void setJbh11h(String jbh11h) {
        this.jbh11h = jbh11h;
    }

    public String getJbh12h() {
        return jbh12h;
    }

    public void setJbh12h(String jbh12h) {
        this.jbh12h = jbh12h;
    }

    public String getJbh13h() {
        return jbh13h;
    }

    public void setJbh13h(String jbh13h) {
        this.jbh13h = jbh13h;
    }

    public String getJbq1h() {
        return jbq1h;
    }

    public void setJbq1h(String jbq1h) {
        this.jbq1h = jbq1h;
    }

    public String getJbq2h() {
        return jbq2h;
    }

    public void setJbq2h(String jbq2h) {
        this.jbq2h = jbq2h;
    }

    public String getJbq3h() {
        return jbq3h;
    }

    public void setJbq3h(String jbq3h) {
        this.jbq3h = jbq3h;
    }


    /**
     * Builds the text from the fields directly, not from the getters, so num and jbf10h can appear
     * as null where their getters would give "0" or "". CollectType, AntiFake, asInfo2, Info1 to
     * Info10 and isPrintFahuo_xuzhi are not included.
     */
    @Override
    public String toString() {
        return "OrderUpDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", num='" + num + '\'' +
                ", gsmc='" + gsmc + '\'' +
                ", rqwd='" + rqwd + '\'' +
                ", fd3h='" + fd3h + '\'' +
                ", fd4h='" + fd4h + '\'' +
                ", fd5h='" + fd5h + '\'' +
                ", fd6h='" + fd6h + '\'' +
                ", fd7h='" + fd7h + '\'' +
                ", fd8h='" + fd8h + '\'' +
                ", dzbs='" + dzbs + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", dzcity='" + dzcity + '\'' +
                ", hd3h='" + hd3h + '\'' +
                ", hd4h='" + hd4h + '\'' +
                ", hd5h='" + hd5h + '\'' +
                ", qbz='" + qbz + '\'' +
                ", ydhh='" + ydhh + '\'' +
                ", jbf2h='" + jbf2h + '\'' +
                ", jbf5h='" + jbf5h + '\'' +
                ", jbf6h='" + jbf6h + '\'' +
                ", jbf7h='" + jbf7h + '\'' +
                ", jbf8h='" + jbf8h + '\'' +
                ", jbf9h='" + jbf9h + '\'' +
                ", jbf10h='" + jbf10h + '\'' +
                ", jbf11h='" + jbf11h + '\'' +
                ", jbf12h='" + jbf12h + '\'' +
                ", jbf13h='" + jbf13h + '\'' +
                ", jbf14h='" + jbf14h + '\'' +
                ", jbf15h='" + jbf15h + '\'' +
                ", jbf16h='" + jbf16h + '\'' +
                ", jbf17h='" + jbf17h + '\'' +
                ", jbf19h='" + jbf19h + '\'' +
                ", jbf20h='" + jbf20h + '\'' +
                ", jbh6h='" + jbh6h + '\'' +
                ", jbh7h='" + jbh7h + '\'' +
                ", jbh8h='" + jbh8h + '\'' +
                ", jbh9h='" + jbh9h + '\'' +
                ", jbh10h='" + jbh10h + '\'' +
                ", jbh11h='" + jbh11h + '\'' +
                ", jbh12h='" + jbh12h + '\'' +
                ", jbh13h='" + jbh13h + '\'' +
                ", jbq1h='" + jbq1h + '\'' +
                ", jbq2h='" + jbq2h + '\'' +
                ", jbq3h='" + jbq3h + '\'' +
                ", j1h='" + j1h + '\'' +
                ", j2h='" + j2h + '\'' +
                ", j3h='" + j3h + '\'' +
                ", j4h='" + j4h + '\'' +
                ", j5h='" + j5h + '\'' +
                ", j6h='" + j6h + '\'' +
                ", start=" + start +
                ", finish=" + finish +
                ", now='" + now + '\'' +
                ", barCode='" + barCode + '\'' +
                ", isPrintFahuo=" + isPrintFahuo +
                ", isPrintSinged=" + isPrintSinged +
                ", isPrintHuoQian=" + isPrintHuoQian +
                '}';
    }
}
