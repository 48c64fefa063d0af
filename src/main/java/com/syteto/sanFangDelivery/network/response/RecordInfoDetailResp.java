/*
 * Represents one InfoDetail entry of a record reply, with each field read as text from the child
 * element of the same name. All elements are optional, so a missing tag leaves its field null. No
 * value is parsed, summed or checked against another. The getters and setters work directly on the
 * public fields, so a setter overwrites what deserialization filled in. Other entry types in this
 * package share the InfoDetail tag, so only the enclosing list's declared type decides that this
 * class is used.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class RecordInfoDetailResp {

    /**
     * OpTime is raw text. No date or time parsing happens here, so any ordering or formatting by
     * time is up to the caller.
     */
    @Element(name = "OpTime", required = false)
    public String OpTime;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    /**
     * The S-prefixed and R-prefixed fields are separate elements, each read on its own. Nothing
     * pairs them or validates them together.
     */
    @Element(name = "SCusName", required = false)
    public String SCusName;

    @Element(name = "SPersonName", required = false)
    public String SPersonName;

    @Element(name = "SCusTel", required = false)
    public String SCusTel;

    @Element(name = "CusStation", required = false)
    public String CusStation;

    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    /**
     * InCome and Payment stay strings. Callers must parse them before any arithmetic and allow for
     * null when an element was absent.
     */
    @Element(name = "InCome", required = false)
    public String InCome;

    @Element(name = "Payment", required = false)
    public String Payment;

    /**
     * Info1 to Info10 are declared out of numeric order, but each binds by its element name. The
     * declaration order therefore has no effect on which value lands in which field.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info10", required = false)
    public String Info10;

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

    @Element(name = "CusDest", required = false)
    public String CusDest;

    /**
     * OrderID is declared apart from OrderNo. Both are read independently, and neither is derived
     * from the other.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "EndCity", required = false)
    public String EndCity;

    /**
     * NowMon, RNMon and ORMon are kept as separate strings. No relation between them is computed
     * here.
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;

    @Element(name = "RNMon", required = false)
    public String RNMon;

    @Element(name = "ORMon", required = false)
    public String ORMon;

    /**
     * Each of these fields has a companion with a 1 suffix. The two bind to different elements, so
     * reading one never fills the other.
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "PickMon1", required = false)
    public String PickMon1;

    /**
     * CollectingMon and CollectingMon1 follow the same pattern as the PickMon pair: two elements,
     * two independent strings.
     */
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;

    @Element(name = "CollectingMon1", required = false)
    public String CollectingMon1;

    /**
     * PickCoHJ and PickCoHJ1 are taken as sent. No other field in this class is used to compute
     * them.
     */
    @Element(name = "PickCoHJ", required = false)
    public String PickCoHJ;

    @Element(name = "PickCoHJ1", required = false)
    public String PickCoHJ1;

    /**
     * CutMon, PickBillMon and ReceivTransferMon are also taken verbatim. A null value means the
     * element was absent.
     */
    @Element(name = "CutMon", required = false)
    public String CutMon;

    @Element(name = "PickBillMon", required = false)
    public String PickBillMon;

    /**
     * This is the last mapped field. Another element needs a new annotated field here, and
     * toString will not show it unless it is added there too.
     */
    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;


    public String getReceivTransferMon() {
        return ReceivTransferMon;
    }

    public void setReceivTransferMon(String receivTransferMon) {
        ReceivTransferMon = receivTransferMon;
    }

    public String getPickBillMon() {
        return PickBillMon;
    }

    public void setPickBillMon(String pickBillMon) {
        PickBillMon = pickBillMon;
    }

    /**
     * Getters hand back the stored reference directly, and setters replace it without checks, so
     * null or any text is accepted.
     */
    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getPickMon1() {
        return PickMon1;
    }

    public void setPickMon1(String pickMon1) {
        PickMon1 = pickMon1;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getCollectingMon1() {
        return CollectingMon1;
    }

    public void setCollectingMon1(String collectingMon1) {
        CollectingMon1 = collectingMon1;
    }

    public String getPickCoHJ() {
        return PickCoHJ;
    }

    public void setPickCoHJ(String pickCoHJ) {
        PickCoHJ = pickCoHJ;
    }

    public String getPickCoHJ1() {
        return PickCoHJ1;
    }

    public void setPickCoHJ1(String pickCoHJ1) {
        PickCoHJ1 = pickCoHJ1;
    }

    public String getCutMon() {
        return CutMon;
    }

    public void setCutMon(String cutMon) {
        CutMon = cutMon;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getRNMon() {
        return RNMon;
    }

    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    /**
     * Unlike the other entry classes shown here, this one has accessors for Info1 through Info10.
     */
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

    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    /**
     * Accessor names copy the field names literally, for example getSCusName for SCusName, so the
     * S and R prefixes stay in every method name.
     */
    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getInCome() {
        return InCome;
    }

    public void setInCome(String inCome) {
        InCome = inCome;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    /**
     * Prints the fields from OpTime to Payment plus CusDest. OrderID, EndCity, the Info fields and
     * everything from NowMon onward are left out of the output.
     */
    @Override
    public String toString() {
        return "RecordInfoDetailResp{" +
                "OpTime='" + OpTime + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                ", Payment='" + Payment + '\'' +
                '}';
    }
}
