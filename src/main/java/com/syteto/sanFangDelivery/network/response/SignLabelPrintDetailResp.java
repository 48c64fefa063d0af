/*
 * Turns one label record of a reply into plain Java strings, binding each of the 38 public fields
 * to the XML element named in its annotation. The converter creates the object through the
 * implicit no-argument constructor and fills the fields by reflection, since the class declares no
 * setters. Callers read the values through the getters, which return each field unchanged, or
 * straight from the public fields. Nothing is computed from the values and no state is shared, so
 * after parsing the members may be used in any order.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One label of the SignLabelPrint reply (InfoDetail): the waybill, sender and receiver, counts
 * and charges, and the banner and content lines printed on the label.
 * Every element is optional; one the reply leaves out reads as null. All values are text.
 */
@Root(name = "InfoDetail")
public class SignLabelPrintDetailResp {

    /**
     * OrderID and OrderNo are separate elements, and their annotation names are matched case for
     * case. A reply must spell each name exactly as written here for its field to fill; otherwise
     * the field stays null.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    /**
     * EntrustDate stays as the reply's text. No date parsing or format check happens here, so a
     * caller that needs a real date must parse it and handle both null and an unexpected format.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;

    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;

    @Element(name = "StartCity", required = false)
    public String StartCity;

    @Element(name = "CusName", required = false)
    public String CusName;

    @Element(name = "CusTel", required = false)
    public String CusTel;

    @Element(name = "CusAdd", required = false)
    public String CusAdd;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    @Element(name = "ReceiverAdd", required = false)
    public String ReceiverAdd;

    /**
     * Num and the charge fields PickMon, CodMon and CodFee are text too. A caller that prints,
     * compares or sums them must parse them and decide what a null or a non-numeric string stands
     * for.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "CodMon", required = false)
    public String CodMon;

    @Element(name = "CodFee", required = false)
    public String CodFee;

    @Element(name = "Remark", required = false)
    public String Remark;

    /**
     * The lower-case XML name is matched exactly. Its getter capitalises only the first letter, so
     * the value is read as getGsmc.
     */
    @Element(name = "gsmc", required = false)
    public String gsmc;

    /**
     * Banner1, Banner2, BotBanner1 to BotBanner4 and Content1 to Content4 are fixed, separate
     * elements. A label that needs another line would need a new field, a getter and a toString
     * entry.
     */
    @Element(name = "Banner1", required = false)
    public String Banner1;

    @Element(name = "Banner2", required = false)
    public String Banner2;

    @Element(name = "BotBanner1", required = false)
    public String BotBanner1;

    @Element(name = "BotBanner2", required = false)
    public String BotBanner2;

    @Element(name = "BotBanner3", required = false)
    public String BotBanner3;

    @Element(name = "BotBanner4", required = false)
    public String BotBanner4;

    @Element(name = "Content1", required = false)
    public String Content1;

    @Element(name = "Content2", required = false)
    public String Content2;

    @Element(name = "Content3", required = false)
    public String Content3;

    @Element(name = "Content4", required = false)
    public String Content4;

    /**
     * Info1 to Info10 are ten separate elements, each filled on its own. A caller that wants them
     * as a sequence must gather the ten getters itself, and any of them may be null.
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
     * Each getter hands back its field as parsed, with no trimming and no default. An element
     * missing from the reply therefore comes back as null, and since the fields are public, a
     * value changed later by other code is what gets returned.
     */
    public String getOrderID() {
        return OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public String getStartCity() {
        return StartCity;
    }

    public String getCusName() {
        return CusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public String getCusAdd() {
        return CusAdd;
    }

    public String getCusStation() {
        return CusStation;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public String getReceiverAdd() {
        return ReceiverAdd;
    }

    public String getNum() {
        return Num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public String getCodMon() {
        return CodMon;
    }

    public String getCodFee() {
        return CodFee;
    }

    public String getRemark() {
        return Remark;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getBanner1() {
        return Banner1;
    }

    public String getBanner2() {
        return Banner2;
    }

    public String getBotBanner1() {
        return BotBanner1;
    }

    public String getBotBanner2() {
        return BotBanner2;
    }

    public String getBotBanner3() {
        return BotBanner3;
    }

    public String getBotBanner4() {
        return BotBanner4;
    }

    public String getContent1() {
        return Content1;
    }

    public String getContent2() {
        return Content2;
    }

    public String getContent3() {
        return Content3;
    }

    public String getContent4() {
        return Content4;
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

    /**
     * Prints all 38 fields in declaration order, each inside single quotes. An absent element
     * shows as 'null', which cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        // The chain is written out field by field, so a field added to the class is left out of
        // the output until it is added here too. The output also carries the sender and receiver
        // names, telephones and addresses.
        return "SignLabelPrintDetailResp{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", CustomerNo='" + CustomerNo + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusAdd='" + CusAdd + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", ReceiverAdd='" + ReceiverAdd + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CodMon='" + CodMon + '\'' +
                ", CodFee='" + CodFee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", gsmc='" + gsmc + '\'' +
                ", Banner1='" + Banner1 + '\'' +
                ", Banner2='" + Banner2 + '\'' +
                ", BotBanner1='" + BotBanner1 + '\'' +
                ", BotBanner2='" + BotBanner2 + '\'' +
                ", BotBanner3='" + BotBanner3 + '\'' +
                ", BotBanner4='" + BotBanner4 + '\'' +
                ", Content1='" + Content1 + '\'' +
                ", Content2='" + Content2 + '\'' +
                ", Content3='" + Content3 + '\'' +
                ", Content4='" + Content4 + '\'' +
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
