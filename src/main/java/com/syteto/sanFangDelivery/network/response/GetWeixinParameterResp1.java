/*
 * Maps the single InfoDetail element of a GetWeixinParameter reply into public String fields, one
 * per child element. All of them are optional, so absent elements stay null. Id, CS1 to CS3 and
 * Info1 to Info5 have getter/setter pairs, while the remaining fields are reachable only as public
 * fields. Values are kept as the raw text of the reply, with no parsing or checks.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class GetWeixinParameterResp1 {
    @Element(name = "Id", required = false)
    public String Id;
    /**
     * Each element is bound through the name in its annotation, so renaming only the Java field
     * keeps the mapping, but changing the annotation's name text breaks it for that element.
     */
    @Element(name = "CS1", required = false)
    public String CS1;
    @Element(name = "CS2", required = false)
    public String CS2;
    @Element(name = "CS3", required = false)
    public String CS3;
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
    /**
     * Info6 to Info10 and asInfo2 must stay declared because the root is not marked strict=false,
     * and Simple would otherwise reject a reply carrying these elements.
     */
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCS1() {
        return CS1;
    }

    public void setCS1(String CS1) {
        this.CS1 = CS1;
    }

    public String getCS2() {
        return CS2;
    }

    public void setCS2(String CS2) {
        this.CS2 = CS2;
    }

    public String getCS3() {
        return CS3;
    }

    public void setCS3(String CS3) {
        this.CS3 = CS3;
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

    /**
     * Prints Id, CS1 to CS3 and Info1 to Info5 only, so Info6 to Info10 and asInfo2 never show in
     * logs built from this output.
     */
    @Override
    public String toString() {
        return "GetWeixinParameterResp1{" +
                "Id='" + Id + '\'' +
                ", CS1='" + CS1 + '\'' +
                ", CS2='" + CS2 + '\'' +
                ", CS3='" + CS3 + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                '}';
    }

}
