/*
 * Holds the InfoDetail record of a MiniPayInfo reply: three named payment fields and ten generic
 * Info elements, each an optional string that Simple XML sets from the child element with the same
 * annotated name. Unlike most detail classes here, every field has both a getter and a setter, and
 * toString prints all thirteen.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class MiniPayInfoResp1 {

    /**
     * Kept as text exactly as received; nothing here checks its format or length.
     */
    @Element(name = "mchid", required = false)
    public String mchid;//    微信支付商户号

    /**
     * The XML name notify_url keeps its underscore in both the field and the annotation; the
     * annotation is what must match the server's spelling exactly.
     */
    @Element(name = "notify_url", required = false)
    public String notify_url;

    /**
     * If the reply lacks this element the field is null; nothing supplies a default value.
     */
    @Element(name = "goodName", required = false)
    public String goodName;

    /**
     * Matched by name, not position, so their order in the reply does not matter to Simple.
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

    /**
     * Each accessor pair reads or writes the public field directly with no checks, so null passes
     * through unchanged.
     */
    public String getMchid() {
        return mchid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    /**
     * Every value is wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "MiniPayInfoResp1{" +
                "mchid='" + mchid + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", goodName='" + goodName + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                ", Info8='" + Info8 + '\'' +
                ", Info9='" + Info9 + '\'' +
                ", Info10='" + Info10 + '\'' +
                '}';
    }
}
