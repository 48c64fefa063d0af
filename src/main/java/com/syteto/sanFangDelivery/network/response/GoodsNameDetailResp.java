/*
 * Maps one CargoNameDetail element, a single entry of a GoodsNameInfoResp list, into String
 * fields. Only Category and Cargoname have accessors and appear in toString, while Info1 to Info10
 * and asInfo2 are parsed but reached only as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CargoNameDetail")
public class GoodsNameDetailResp {

    /**
     * Every element is optional, so an entry lacking Category or Cargoname yields a null field,
     * which toString prints as the text null.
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
    @Element(name = "Category", required = false)
    public String Category;
    @Element(name = "Cargoname", required = false)
    public String Cargoname;

    public String getCategory() {
        return Category;
    }

    public String getCargoname() {
        return Cargoname;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCargoname(String cargoname) {
        Cargoname = cargoname;
    }

    /**
     * For Category A and Cargoname B this yields GoodsNameDetailResp{Category='A', Cargoname='B'}.
     */
    @Override
    public String toString() {
        return "GoodsNameDetailResp{" +
                "Category='" + Category + '\'' +
                ", Cargoname='" + Cargoname + '\'' +
                '}';
    }
}
