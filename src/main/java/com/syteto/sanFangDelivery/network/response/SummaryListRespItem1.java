/*
 * Holds one ItemInfo entry read by Simple XML: three named text values plus Info1 to Info10 and
 * asInfo2. Every element is optional, so any absent one leaves its field null. Only the three
 * named fields have accessors and appear in toString.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ItemInfo")
public class SummaryListRespItem1 {

    @Element(name = "ItemName", required = false)
    public String ItemName;

    /**
     * Kept as text; a value such as 12.50 reaches callers unparsed, so any sum needs its own
     * parsing and a null check for an absent element.
     */
    @Element(name = "ItemMon", required = false)
    public String ItemMon;

    @Element(name = "ItemCount", required = false)
    public String ItemCount;

    /**
     * The Info elements and asInfo2 are mapped so their values are kept, but callers reach them
     * only through these public fields and logs never show them.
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

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemMon() {
        return ItemMon;
    }

    public void setItemMon(String itemMon) {
        ItemMon = itemMon;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    @Override
    public String toString() {
        return "SummaryListRespItem1{" +
                "ItemName='" + ItemName + '\'' +
                ", ItemMon='" + ItemMon + '\'' +
                ", ItemCount='" + ItemCount + '\'' +
                '}';
    }
}
