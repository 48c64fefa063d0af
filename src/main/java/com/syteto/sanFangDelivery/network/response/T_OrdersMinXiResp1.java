/*
 * Holds one order-detail record that Simple XML fills from a T_OrdersInfoDetail element, binding
 * each child tag to the public String field named in its @Element annotation. Every binding is
 * optional, so a tag missing from the response leaves its field null instead of failing the read.
 * No value is parsed, converted or checked: amounts, counts, dates and flags all stay as the raw
 * text the server sent. Getters and setters only read or assign those public fields, so code using
 * an accessor and code touching the field directly always see the same value.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfoDetail")
public class T_OrdersMinXiResp1 {


    /**
     * The tag name is given explicitly, so the Java field can be renamed freely, but editing the
     * name string changes which tag binds. Matching is case-sensitive, so a tag spelled info1
     * would not fill this field.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    /**
     * Returns the field exactly as parsed. For the input
     * <T_OrdersInfoDetail><Info1>A</Info1></T_OrdersInfoDetail> it returns "A", while every other
     * getter in the class returns null.
     */
    public String getInfo1() {
        return Info1;
    }

    /**
     * Assigns without trimming or validating. Because the field is public, direct writes bypass
     * this setter entirely.
     */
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
     * asInfo2 binds its own lower-case tag, distinct from Info2, so the two values are filled and
     * read independently.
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
     * Info2 through Info20 each bind the tag of the same name. Info11 to Info20 have no getter or
     * setter and are reached only through the public fields.
     */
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
    @Element(name = "Info11", required = false)
    public String Info11;
    @Element(name = "Info12", required = false)
    public String Info12;
    @Element(name = "Info13", required = false)
    public String Info13;
    @Element(name = "Info14", required = false)
    public String Info14;
    @Element(name = "Info15", required = false)
    public String Info15;
    @Element(name = "Info16", required = false)
    public String Info16;
    @Element(name = "Info17", required = false)
    public String Info17;
    @Element(name = "Info18", required = false)
    public String Info18;
    @Element(name = "Info19", required = false)
    public String Info19;
    @Element(name = "Info20", required = false)
    public String Info20;

    /**
     * The tag starts with a lower-case letter, so the server must send sjProvince with that exact
     * casing for this field to be filled.
     */
    @Element(name = "sjProvince", required = false)
    public String sjProvince;

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getSjProvince() {
        return sjProvince;
    }

    public void setSjProvince(String sjProvince) {
        this.sjProvince = sjProvince;
    }

    /**
     * Returns the number as text, so whatever characters the tag held, such as leading zeros, come
     * back unchanged.
     */
    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getFyNote() {
        return fyNote;
    }

    public void setFyNote(String fyNote) {
        this.fyNote = fyNote;
    }

    public String getIsCargoCon() {
        return IsCargoCon;
    }

    public void setIsCargoCon(String isCargoCon) {
        IsCargoCon = isCargoCon;
    }

    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo;

    @Element(name = "PayType", required = false)
    public String PayType;

    @Element(name = "fyNote", required = false)
    public String fyNote;

    /**
     * Held as text, so any test on this value is a string comparison against exactly what the
     * server sent, not a boolean check.
     */
    @Element(name = "IsCargoCon", required = false)
    public String IsCargoCon;

    /**
     * The time stays as raw text. A format problem shows up only where a caller parses it, never
     * while the XML is being read.
     */
    @Element(name = "EnterTime", required = false)
    public String EnterTime;

    @Element(name = "CustomerCode", required = false)
    public String CustomerCode;

    public String getEnterTime() {
        return EnterTime;
    }

    public void setEnterTime(String enterTime) {
        EnterTime = enterTime;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIDCard() {
        return IDCard;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; a bare IDCard = IDCard
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String productionMon) {
        ProductionMon = productionMon;
    }

    public String getWCollectingMon() {
        return WCollectingMon;
    }

    public void setWCollectingMon(String WCollectingMon) {
        this.WCollectingMon = WCollectingMon;
    }

    @Element(name = "Name", required = false)
    public String Name;/*姓名*/

    @Element(name = "IDCard", required = false)
    public String IDCard;/*身份证*/
    /**
     * Money values are kept as text, so callers must parse them. Double.parseDouble(null) throws
     * NullPointerException and Double.parseDouble("") throws NumberFormatException, so an absent
     * or empty tag has to be handled before any arithmetic.
     */
    @Element(name = "ProductionMon", required = false)
    public String ProductionMon;/*货款*/
    /**
     * Bound to its own tag, separate from CollectingMon, so one can be filled while the other
     * stays null.
     */
    @Element(name = "WCollectingMon", required = false)
    public String WCollectingMon;/*代收货款*/

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    /**
     * Kept as raw text like EnterTime, so no date format is enforced when the XML is read.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getLineNum() {
        return LineNum;
    }

    public void setLineNum(String lineNum) {
        LineNum = lineNum;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    public String getSPPhone() {
        return SPPhone;
    }

    public void setSPPhone(String SPPhone) {
        this.SPPhone = SPPhone;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        InvoiceType = invoiceType;
    }

    public String getSendAdd() {
        return SendAdd;
    }

    public void setSendAdd(String sendAdd) {
        SendAdd = sendAdd;
    }

    public String getContactCompany() {
        return ContactCompany;
    }

    public void setContactCompany(String contactCompany) {
        ContactCompany = contactCompany;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getCPhone() {
        return CPhone;
    }

    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getConveyorCity() {
        return ConveyorCity;
    }

    public void setConveyorCity(String conveyorCity) {
        ConveyorCity = conveyorCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getCDirAreaName() {
        return CDirAreaName;
    }

    public void setCDirAreaName(String CDirAreaName) {
        this.CDirAreaName = CDirAreaName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCargoPackage() {
        return CargoPackage;
    }

    public void setCargoPackage(String cargoPackage) {
        CargoPackage = cargoPackage;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    public String getInsuredVal() {
        return InsuredVal;
    }

    public void setInsuredVal(String insuredVal) {
        InsuredVal = insuredVal;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getInsuranceMon() {
        return InsuranceMon;
    }

    public void setInsuranceMon(String insuranceMon) {
        InsuranceMon = insuranceMon;
    }

    public String getNumPrice() {
        return NumPrice;
    }

    public void setNumPrice(String numPrice) {
        NumPrice = numPrice;
    }

    public String getWetPrice() {
        return WetPrice;
    }

    public void setWetPrice(String wetPrice) {
        WetPrice = wetPrice;
    }

    public String getVolPrice() {
        return VolPrice;
    }

    public void setVolPrice(String volPrice) {
        VolPrice = volPrice;
    }

    public String getMinimumMon() {
        return MinimumMon;
    }

    public void setMinimumMon(String minimumMon) {
        MinimumMon = minimumMon;
    }

    public String getTransportMon() {
        return TransportMon;
    }

    public void setTransportMon(String transportMon) {
        TransportMon = transportMon;
    }

    /**
     * The getter keeps the underscore so its name mirrors both the field and the tag P_fare.
     */
    public String getP_fare() {
        return P_fare;
    }

    public void setP_fare(String p_fare) {
        P_fare = p_fare;
    }

    public String getPackageMon() {
        return PackageMon;
    }

    public void setPackageMon(String packageMon) {
        PackageMon = packageMon;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public void setDeliveryMon(String deliveryMon) {
        DeliveryMon = deliveryMon;
    }

    public String getTranshipmentMon() {
        return TranshipmentMon;
    }

    public void setTranshipmentMon(String transhipmentMon) {
        TranshipmentMon = transhipmentMon;
    }

    public String getOtherRemark() {
        return OtherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        OtherRemark = otherRemark;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getBackMon() {
        return BackMon;
    }

    public void setBackMon(String backMon) {
        BackMon = backMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getDelayMon() {
        return DelayMon;
    }

    public void setDelayMon(String delayMon) {
        DelayMon = delayMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    public String getCollWay() {
        return CollWay;
    }

    public void setCollWay(String collWay) {
        CollWay = collWay;
    }

    public String getProcedureMon() {
        return ProcedureMon;
    }

    public void setProcedureMon(String procedureMon) {
        ProcedureMon = procedureMon;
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

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getShipPerson() {
        return ShipPerson;
    }

    public void setShipPerson(String shipPerson) {
        ShipPerson = shipPerson;
    }

    public String getEntryPerson() {
        return EntryPerson;
    }

    public void setEntryPerson(String entryPerson) {
        EntryPerson = entryPerson;
    }

    public String getFyImgUrl() {
        return FyImgUrl;
    }

    public void setFyImgUrl(String fyImgUrl) {
        FyImgUrl = fyImgUrl;
    }

    public String getQsImgUrl() {
        return QsImgUrl;
    }

    public void setQsImgUrl(String qsImgUrl) {
        QsImgUrl = qsImgUrl;
    }

    /**
     * Only the name attribute decides which tag binds. Moving field declarations around in the
     * class does not change the result.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;            /*货号*/
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;   /*公司名称*/
    @Element(name = "SendPerson", required = false)
    public String SendPerson;    /*送货人*/
    @Element(name = "SPPhone", required = false)
    public String SPPhone;       /*送货电话*/
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "Sales", required = false)
    public String Sales;         /*销售*/
    @Element(name = "InvoiceType", required = false)
    public String InvoiceType;   /*发票*/
    @Element(name = "SendAdd", required = false)
    public String SendAdd;       /*寄件地址*/
    @Element(name = "ContactCompany", required = false)
    public String ContactCompany;/*收件公司*/
    @Element(name = "Contact", required = false)
    public String Contact;       /*收件人*/
    @Element(name = "CPhone", required = false)
    public String CPhone;        /*收件电话*/
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;  /*起始城市*/
    @Element(name = "EndCity", required = false)
    public String EndCity;       /*目的城市*/
    @Element(name = "CDirAreaName", required = false)
    public String CDirAreaName;  /*目的分区*/
    @Element(name = "Address", required = false)
    public String Address;
    @Element(name = "CargoName", required = false)
    public String CargoName;     /*托运物品*/
    @Element(name = "CargoPackage", required = false)
    public String CargoPackage;  /*包装*/
    /**
     * Counts, weight and volume arrive as text. A caller that needs numbers must parse each one,
     * for example "3" gives 3 through Integer.parseInt, and must also handle null.
     */
    @Element(name = "Num", required = false)
    public String Num;           /*件数*/
    @Element(name = "Weight", required = false)
    public String Weight;        /*重量*/
    @Element(name = "Volume", required = false)
    public String Volume;        /*体积*/
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;     /*单据数*/
    @Element(name = "SendWay", required = false)
    public String SendWay;
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;    /*保价*/
    /**
     * Nothing here derives InsuranceMon from InsuredVal and Rate. Each value is stored as sent, so
     * any check that they agree has to be done by the caller.
     */
    @Element(name = "Rate", required = false)
    public String Rate;
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;  /*保险费*/
    /**
     * The unit prices and MinimumMon are held as text alongside TransportMon. This class computes
     * no freight from them.
     */
    @Element(name = "NumPrice", required = false)
    public String NumPrice;
    @Element(name = "WetPrice", required = false)
    public String WetPrice;
    @Element(name = "VolPrice", required = false)
    public String VolPrice;
    @Element(name = "MinimumMon", required = false)
    public String MinimumMon;
    @Element(name = "TransportMon", required = false)
    public String TransportMon;  /*运费*/
    @Element(name = "P_fare", required = false)
    public String P_fare;        /*提送费*/
    @Element(name = "PackageMon", required = false)
    public String PackageMon;
    @Element(name = "DeliveryMon", required = false)
    public String DeliveryMon;
    @Element(name = "TranshipmentMon", required = false)
    public String TranshipmentMon;
    @Element(name = "OtherRemark", required = false)
    public String OtherRemark;
    /**
     * TotalMon is stored as sent and is never compared with the individual fee fields, so a
     * mismatch is not detected here.
     */
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    @Element(name = "BackMon", required = false)
    public String BackMon;
    @Element(name = "MonthMon", required = false)
    public String MonthMon;
    @Element(name = "DelayMon", required = false)
    public String DelayMon;
    /**
     * When this class is written back out with Simple, fields still null are omitted because none
     * of the elements is required.
     */
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon; /*代收货款*/
    @Element(name = "CollRate", required = false)
    public String CollRate;
    @Element(name = "CollWay", required = false)
    public String CollWay;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;
    @Element(name = "RNMon", required = false)
    public String RNMon;
    @Element(name = "ORMon", required = false)
    public String ORMon;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "ShipPerson", required = false)
    public String ShipPerson;
    @Element(name = "EntryPerson", required = false)
    public String EntryPerson;
    /**
     * Image locations are kept as plain text; nothing here checks their form or fetches them.
     */
    @Element(name = "FyImgUrl", required = false)
    public String FyImgUrl;
    /**
     * Like FyImgUrl, this is null when the tag is absent, so callers must test for null before
     * using it.
     */
    @Element(name = "QsImgUrl", required = false)
    public String QsImgUrl;
}
