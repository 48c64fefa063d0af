/*
 * Holds one InfoDetail entry of a store query as Simple XML reads it: order identifiers, tray and
 * packing figures, shipper name, material data, in and out counts, and the generic Info1 to Info10
 * and asInfo2 slots. Every mapped element is optional and held as a String, so a missing element
 * leaves null. An unmapped boolean flag rides along in memory only. Each field is public and also
 * has a getter and setter, so direct field writes and setter calls have the same effect.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class StoreInfoDetailResp {
    /**
     * Carries no Simple annotation, so it is never read from the XML; each parsed entry starts
     * with false, and only setFlag or a direct write changes it.
     */
    public boolean flag = false;

    /**
     * Simple matches element names by exact case, so OrderId here and orderno below are two
     * separate elements held in two separate fields.
     */
    @Element(required = false, name = "OrderId") //单号
    public String OrderId;
    /**
     * The tray, packing and count values below are kept as raw text. Callers must parse them
     * before doing arithmetic, and must treat null, from a missing element, differently from zero.
     */
    @Element(required = false, name = "TraysNum")
    public String TraysNum;
    @Element(required = false, name = "TraysFloor")
    public String TraysFloor;
    @Element(required = false, name = "TraysFloorPcs")
    public String TraysFloorPcs;
    @Element(required = false, name = "ExPackage")
    public String ExPackage;    //外包方式
    @Element(required = false, name = "ExPackingNum")
    public String ExPackingNum;
    @Element(required = false, name = "bsid")
    public String bsid;
    @Element(required = false, name = "orderno")
    public String orderno;
    /**
     * Read from the CusName element; the capitalised field name matches the element name exactly.
     */
    @Element(required = false, name = "CusName") //发货人
    public String CusName;
    @Element(required = false, name = "MaterialNum")
    public String MaterialNum;
    @Element(required = false, name = "MaterialName")
    public String MaterialName;
    @Element(required = false, name = "MaterialBat")
    public String MaterialBat;
    /**
     * Outnum and Innum are separate optional elements, so a reply may fill one and leave the other
     * null.
     */
    @Element(required = false, name = "Outnum")
    public String Outnum;
    @Element(required = false, name = "Innum")
    public String Innum;
    @Element(required = false, name = "RowNum")
    public String RowNum;
    @Element(required = false, name = "DeStorageNum")
    public String DeStorageNum;
    @Element(required = false, name = "PackingNum")
    public String PackingNum;
    @Element(required = false, name = "Package")
    public String Package;
    @Element(required = false, name = "Info1")
    public String Info1;
    @Element(required = false, name = "Info2")
    public String Info2;
    @Element(required = false, name = "Info3")
    public String Info3;
    @Element(required = false, name = "Info4")
    public String Info4;
    @Element(required = false, name = "Info5")
    public String Info5;
    @Element(required = false, name = "Info6")
    public String Info6;
    @Element(required = false, name = "Info7")
    public String Info7;
    @Element(required = false, name = "Info8")
    public String Info8;
    @Element(required = false, name = "Info9")
    public String Info9;
    @Element(required = false, name = "Info10")
    public String Info10;
    /**
     * Mapped to the lowercase element asInfo2, unlike the capitalised Info slots.
     */
    @Element(required = false, name = "asInfo2")
    public String asInfo2;

    /**
     * The accessors below only return or assign the public fields and do no checking or
     * conversion.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTraysNum() {
        return TraysNum;
    }

    public void setTraysNum(String traysNum) {
        TraysNum = traysNum;
    }

    public String getTraysFloor() {
        return TraysFloor;
    }

    public void setTraysFloor(String traysFloor) {
        TraysFloor = traysFloor;
    }

    public String getTraysFloorPcs() {
        return TraysFloorPcs;
    }

    public void setTraysFloorPcs(String traysFloorPcs) {
        TraysFloorPcs = traysFloorPcs;
    }

    public String getExPackage() {
        return ExPackage;
    }

    public void setExPackage(String exPackage) {
        ExPackage = exPackage;
    }

    public String getExPackingNum() {
        return ExPackingNum;
    }

    public void setExPackingNum(String exPackingNum) {
        ExPackingNum = exPackingNum;
    }

    public String getBsid() {
        return bsid;
    }

    public void setBsid(String bsid) {
        this.bsid = bsid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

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

    public String getOutnum() {
        return Outnum;
    }

    public void setOutnum(String outnum) {
        Outnum = outnum;
    }

    public String getInnum() {
        return Innum;
    }

    public void setInnum(String innum) {
        Innum = innum;
    }

    public String getRowNum() {
        return RowNum;
    }

    public void setRowNum(String rowNum) {
        RowNum = rowNum;
    }

    public String getDeStorageNum() {
        return DeStorageNum;
    }

    public void setDeStorageNum(String deStorageNum) {
        DeStorageNum = deStorageNum;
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
     * The parameter is named aPackage because package is a reserved word in Java.
     */
    public void setPackage(String aPackage) {
        Package = aPackage;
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

    /**
     * The asInfo2 accessors sit between those for Info2 and Info3, but they map their own element,
     * not Info2.
     */
    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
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
     * Accessors for the in-memory flag, which is not part of the XML mapping.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Prints every named field from OrderId through Package, but leaves out Info1 to Info10,
     * asInfo2 and flag.
     */
    @Override
    public String toString() {
        return "StoreInfoDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TraysNum='" + TraysNum + '\'' +
                ", TraysFloor='" + TraysFloor + '\'' +
                ", TraysFloorPcs='" + TraysFloorPcs + '\'' +
                ", ExPackage='" + ExPackage + '\'' +
                ", ExPackingNum='" + ExPackingNum + '\'' +
                ", bsid='" + bsid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", CusName='" + CusName + '\'' +
                ", MaterialNum='" + MaterialNum + '\'' +
                ", MaterialName='" + MaterialName + '\'' +
                ", MaterialBat='" + MaterialBat + '\'' +
                ", Outnum='" + Outnum + '\'' +
                ", Innum='" + Innum + '\'' +
                ", RowNum='" + RowNum + '\'' +
                ", DeStorageNum='" + DeStorageNum + '\'' +
                ", PackingNum='" + PackingNum + '\'' +
                ", Package='" + Package + '\'' +
                '}';
    }
}
