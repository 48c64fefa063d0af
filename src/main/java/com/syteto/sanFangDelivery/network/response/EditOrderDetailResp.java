/*
 * Turns one InfoDetail record from a reply into plain Java strings, binding each public field to
 * the XML element named in its annotation. The converter creates the object through the implicit
 * no-argument constructor, since the class declares no constructor, and fills the fields by
 * reflection, since it declares no setters. Callers then read the values either straight from the
 * public fields or through the getters, which hand each field back unchanged with no parsing,
 * trimming or default. No value is derived from another and nothing is shared between members, so
 * once parsing is done the getters and toString may be called in any order and any number of
 * times.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The order that EditOrderNew, ReturnColl and ReturnNewOrder return for editing (InfoDetail):
 * sender, receiver, goods, charges and the ten free Info fields.
 * Every element is optional; one the reply leaves out reads as null. All values are text.
 */
@Root(name = "InfoDetail")
public class EditOrderDetailResp {

    /**
     * The name string in each annotation, not the Java field name, ties a value to the reply, and
     * it is matched case for case. Changing the string breaks the mapping for that field, while
     * renaming only the Java field keeps the XML binding intact but breaks every caller that reads
     * the field directly.
     */
    @Element(name = "ID", required = false)
    public String ID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "CusNo", required = false)
    public String CusNo;

    @Element(name = "SCusName", required = false)
    public String SCusName;

    @Element(name = "SPersonName", required = false)
    public String SPersonName;

    @Element(name = "SCusTel", required = false)
    public String SCusTel;

    /**
     * The XML name starts with a lower-case s, unlike SCusName and SCusTel beside it. A reply that
     * spells the element SCusAdd does not match it, and this field then stays null.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;

    @Element(name = "SrName", required = false)
    public String SrName;

    @Element(name = "SrCard", required = false)
    public String SrCard;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "CusDest", required = false)
    public String CusDest;

    @Element(name = "CusArea", required = false)
    public String CusArea;

    @Element(name = "UnderCom", required = false)
    public String UnderCom;

    /**
     * The receiver fields use an R prefix where the sender fields above use S. Each is still its
     * own element, so a reply that sends only some of them leaves the others null.
     */
    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    @Element(name = "RComName", required = false)
    public String RComName;

    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    @Element(name = "RCusAdd", required = false)
    public String RCusAdd;

    @Element(name = "CargoName", required = false)
    public String CargoName;

    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;

    @Element(name = "dshk", required = false)
    public String dshk;

    /**
     * Wet and Vol are kept as text, like the charge fields below them. A caller that compares or
     * sums them must parse them itself and decide what a null or a non-numeric string means, since
     * nothing here checks the format.
     */
    @Element(name = "Wet", required = false)
    public String Wet;

    @Element(name = "Vol", required = false)
    public String Vol;

    /**
     * Mon1 to Mon8 are eight fixed, separate elements rather than a list. Another charge would
     * need its own field, its own getter and its own entry in toString.
     */
    @Element(name = "Mon1", required = false)
    public String Mon1;

    @Element(name = "Mon2", required = false)
    public String Mon2;

    @Element(name = "Mon3", required = false)
    public String Mon3;

    @Element(name = "Mon4", required = false)
    public String Mon4;

    @Element(name = "Mon5", required = false)
    public String Mon5;

    @Element(name = "Mon6", required = false)
    public String Mon6;

    @Element(name = "Mon7", required = false)
    public String Mon7;

    @Element(name = "Mon8", required = false)
    public String Mon8;

    @Element(name = "js", required = false)
    public String js;

    @Element(name = "ysfs", required = false)
    public String ysfs;

    @Element(name = "Payment", required = false)
    public String Payment;

    @Element(name = "IsControl", required = false)
    public String IsControl;

    @Element(name = "AgeTime", required = false)
    public String AgeTime;

    @Element(name = "sfsh", required = false)
    public String sfsh;

    @Element(name = "NonReturn", required = false)
    public String NonReturn;

    @Element(name = "OwReturn", required = false)
    public String OwReturn;

    /**
     * Remark, remark1 and remark2 are three distinct elements. Their XML names differ in case and
     * suffix, so each one fills only its own field, and a reply that sends one of them does not
     * fill the others.
     */
    @Element(name = "Remark", required = false)
    public String Remark;

    @Element(name = "CollectType", required = false)
    public String CollectType;

    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;

    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;

    @Element(name = "PayInfo", required = false)
    public String PayInfo;

    @Element(name = "Province", required = false)
    public String Province;

    @Element(name = "hwbz", required = false)
    public String hwbz;

    /**
     * Info1 to Info10 are bound one by one like every other field. A caller that wants them in
     * order has to collect the ten getters itself, and any one of them may be null.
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

    @Element(name = "remark1", required = false)
    public String remark1;

    @Element(name = "ydh", required = false)
    public String ydh;

    @Element(name = "remark2", required = false)
    public String remark2;

    /**
     * Each getter returns its field exactly as parsed. Because the fields are public and not
     * final, a value written by other code after parsing is what the getter returns from then on.
     */
    public String getID() {
        return ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCusNo() {
        return CusNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    /**
     * The getter keeps the field's lower-case s, so it is named getsCusAdd and not getSCusAdd.
     * Code that looks for the latter name will not find this property.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public String getSrName() {
        return SrName;
    }

    public String getSrCard() {
        return SrCard;
    }

    public String getCusStation() {
        return CusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public String getRComName() {
        return RComName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public String getRCusAdd() {
        return RCusAdd;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    /**
     * For fields whose names start in lower case, the getter capitalises only the first letter, so
     * dshk is read through getDshk. The same rule gives getJs, getYsfs, getSfsh, getHwbz,
     * getRemark1, getYdh and getRemark2.
     */
    public String getDshk() {
        return dshk;
    }

    public String getWet() {
        return Wet;
    }

    public String getVol() {
        return Vol;
    }

    public String getMon1() {
        return Mon1;
    }

    public String getMon2() {
        return Mon2;
    }

    public String getMon3() {
        return Mon3;
    }

    public String getMon4() {
        return Mon4;
    }

    public String getMon5() {
        return Mon5;
    }

    public String getMon6() {
        return Mon6;
    }

    public String getMon7() {
        return Mon7;
    }

    public String getMon8() {
        return Mon8;
    }

    public String getJs() {
        return js;
    }

    public String getYsfs() {
        return ysfs;
    }

    public String getPayment() {
        return Payment;
    }

    public String getIsControl() {
        return IsControl;
    }

    public String getAgeTime() {
        return AgeTime;
    }

    public String getSfsh() {
        return sfsh;
    }

    public String getNonReturn() {
        return NonReturn;
    }

    public String getOwReturn() {
        return OwReturn;
    }

    public String getRemark() {
        return Remark;
    }

    public String getCollectType() {
        return CollectType;
    }

    public String getInsuredVal() {
        return InsuredVal;
    }

    public String getInsuranceMon() {
        return InsuranceMon;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    public String getProvince() {
        return Province;
    }

    public String getHwbz() {
        return hwbz;
    }

    public String getInfo1() {
        return Info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getYdh() {
        return ydh;
    }

    public String getRemark2() {
        return remark2;
    }

    /**
     * Lists all 58 fields in declaration order, each wrapped in single quotes. An element that is
     * absent from the reply prints as 'null', which cannot be told apart from a reply that sent
     * the literal text null.
     */
    @Override
    public String toString() {
        // The text is rebuilt by concatenation on every call. A field added to the class is not
        // shown until it is added to this chain as well, and the chain includes the sender and
        // receiver names, telephones and addresses wherever the string is written out.
        return "EditOrderDetailResp{" +
                "ID='" + ID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CusNo='" + CusNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", sCusAdd='" + sCusAdd + '\'' +
                ", SrName='" + SrName + '\'' +
                ", SrCard='" + SrCard + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RComName='" + RComName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", RCusAdd='" + RCusAdd + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", dshk='" + dshk + '\'' +
                ", Wet='" + Wet + '\'' +
                ", Vol='" + Vol + '\'' +
                ", Mon1='" + Mon1 + '\'' +
                ", Mon2='" + Mon2 + '\'' +
                ", Mon3='" + Mon3 + '\'' +
                ", Mon4='" + Mon4 + '\'' +
                ", Mon5='" + Mon5 + '\'' +
                ", Mon6='" + Mon6 + '\'' +
                ", Mon7='" + Mon7 + '\'' +
                ", Mon8='" + Mon8 + '\'' +
                ", js='" + js + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", Payment='" + Payment + '\'' +
                ", IsControl='" + IsControl + '\'' +
                ", AgeTime='" + AgeTime + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", NonReturn='" + NonReturn + '\'' +
                ", OwReturn='" + OwReturn + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CollectType='" + CollectType + '\'' +
                ", InsuredVal='" + InsuredVal + '\'' +
                ", InsuranceMon='" + InsuranceMon + '\'' +
                ", PayInfo='" + PayInfo + '\'' +
                ", Province='" + Province + '\'' +
                ", hwbz='" + hwbz + '\'' +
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
                ", remark1='" + remark1 + '\'' +
                ", ydh='" + ydh + '\'' +
                ", remark2='" + remark2 + '\'' +
                '}';
    }
}
