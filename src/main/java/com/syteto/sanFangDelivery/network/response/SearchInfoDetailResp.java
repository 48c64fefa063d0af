/*
 * Describes one stock-lookup result row: customer, item number, name, batch, storage location,
 * stock quantity, packing count and packing rule, plus eleven reserved text slots. SearchInfoResp
 * collects these as its repeated entries. Every value, quantities included, arrives and stays a
 * string, so any arithmetic needs parsing by the caller, and a missing element leaves its field
 * null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SearchInfoDetailResp {

    @Element(name = "CusName", required = false)
    public String CusName;//	客户名称

    @Element(name = "MaterialNum", required = false)
    public String MaterialNum;//	商品编号

    @Element(name = "MaterialName", required = false)
    public String MaterialName;//	商品名称

    @Element(name = "MaterialBat", required = false)
    public String MaterialBat;//	商品批号

    @Element(name = "Location", required = false)
    public String Location;//	库位

    /**
     * A quantity held as text. Integer.parseInt throws on null and on text that is not a whole
     * number, such as "12.5", so callers must guard both cases.
     */
    @Element(name = "Stocknum", required = false)
    public String Stocknum;//	库存数量

    /**
     * Same as the stock quantity: text that needs parsing before use, and null when the element is
     * absent.
     */
    @Element(name = "PackingNum", required = false)
    public String PackingNum;//	包装数

    @Element(name = "Package", required = false)
    public String Package;//	包装规定

    /**
     * Mapped like the other reserved slots. None of Info1 through asInfo2 has an accessor or
     * appears in toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info2", required = false)
    public String Info2;//	预留

    @Element(name = "Info3", required = false)
    public String Info3;//	预留

    @Element(name = "Info4", required = false)
    public String Info4;//	预留

    @Element(name = "Info5", required = false)
    public String Info5;//	预留

    @Element(name = "Info6", required = false)
    public String Info6;//	预留

    @Element(name = "Info7", required = false)
    public String Info7;//	预留

    @Element(name = "Info8", required = false)
    public String Info8;//	预留

    @Element(name = "Info9", required = false)
    public String Info9;//	预留

    @Element(name = "Info10", required = false)
    public String Info10;//	预留

    @Element(name = "asInfo2", required = false)
    public String asInfo2;//	预留

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getMaterialNum() {
        return MaterialNum;
    }

    public void setMaterialNum(String materialNum) {
        MaterialNum = materialNum;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public String getMaterialBat() {
        return MaterialBat;
    }

    public void setMaterialBat(String materialBat) {
        MaterialBat = materialBat;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getStocknum() {
        return Stocknum;
    }

    public void setStocknum(String stocknum) {
        Stocknum = stocknum;
    }

    public String getPackingNum() {
        return PackingNum;
    }

    public void setPackingNum(String packingNum) {
        PackingNum = packingNum;
    }

    public String getPackage() {
        return Package;
    }

    /**
     * The parameter is named aPackage because package is a reserved word in Java. The field is
     * spelled Package, which is legal because Java identifiers are case-sensitive.
     */
    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    /**
     * Prints the eight business fields only and omits the reserved slots.
     */
    @Override
    public String toString() {
        return "SearchInfoDetailResp{" +
                "CusName='" + CusName + '\'' +
                ", MaterialNum='" + MaterialNum + '\'' +
                ", MaterialName='" + MaterialName + '\'' +
                ", MaterialBat='" + MaterialBat + '\'' +
                ", Location='" + Location + '\'' +
                ", Stocknum='" + Stocknum + '\'' +
                ", PackingNum='" + PackingNum + '\'' +
                ", Package='" + Package + '\'' +
                '}';
    }
}
