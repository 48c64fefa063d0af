/*
 * Carries the HEADER block that the reply classes share, mapping each optional child element to a
 * public String field through Simple XML annotations. No field is required, so a header may hold
 * any subset of these values and every missing one stays null. All values stay as raw text;
 * amounts, counts and page numbers must be parsed by whoever reads them. The getters and setters
 * only read and write the same public fields, and the class is Serializable, with every field a
 * String, so a parsed header can be passed on through Java serialization.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 响应实体
 */
@Root(name = "HEADER")
public class RespHeader implements Serializable {

    /**
     * Raw Flag text, read back through getFlag; this class gives it no meaning and does not check
     * it, so callers comparing it must allow for null when the element is absent.
     */
    @Element(name = "Flag", required = false)
    public String flag;

    /**
     * Message text as received; null when the element is missing, so code that displays it should
     * guard against null.
     */
    @Element(name = "Message", required = false)
    public String message;

    @Element(name = "SendTime", required = false)
    public String sendTime;

    /**
     * Bound to the element spelled Username; XML names are case-sensitive, so a separate UserName
     * element lands in UserName1 instead. For example,
     * <Username>a</Username><UserName>b</UserName> gives userName "a" and UserName1 "b".
     */
    @Element(name = "Username", required = false)
    public String userName;

    /**
     * Element and field both use the spelling ProvierName, so a reply must use exactly that name
     * for the value to be picked up.
     */
    @Element(name = "ProvierName", required = false)
    public String provierName;

    @Element(name = "Remarks", required = false)
    public String remarks;

    /**
     * The field name differs from the element: SumPrice is stored in orderCost, so
     * <SumPrice>12.50</SumPrice> makes getOrderCost return "12.50" as text, not a number.
     */
    @Element(name = "SumPrice", required = false)
    public String orderCost;

    /**
     * This field and the next three keep their element names, underscores included, so field and
     * element match one to one; all are plain text with no parsing.
     */
    @Element(name = "sign", required = false)
    public String sign;

    @Element(name = "prepay_id", required = false)
    public String prepay_id;

    @Element(name = "nonce_str", required = false)
    public String nonce_str;

    @Element(name = "orderString", required = false)
    public String orderString;

    /**
     * Four barcode fields follow (wxBarCode, zfbBarCode, BankBarCode, BarCode), each bound to its
     * own element; only the first three appear in toString.
     */
    @Element(name = "wxBarCode", required = false)
    public String wxBarCode;

    @Element(name = "zfbBarCode", required = false)
    public String zfbBarCode;

    @Element(name = "BankBarCode", required = false)
    public String BankBarCode;

    @Element(name = "BarCode", required = false)
    public String BarCode;

    /**
     * The last field that toString prints; no field declared after it is included there.
     */
    @Element(name = "WisdomPrice", required = false)
    public String WisdomPrice;

    @Element(name = "goodName", required = false)
    public String goodName;

    /**
     * Keeps its underscore so it matches the notify_url element exactly; like goodName it has a
     * getter and setter but is left out of toString.
     */
    @Element(name = "notify_url", required = false)
    public String notify_url;

    //商户号
    @Element(name = "mchid", required = false)
    public String mchid;

    /**
     * Count and PagesTotal are separate elements from the later PageTotle and Pages; each name is
     * matched exactly, so a reply that uses one spelling fills only its own field.
     */
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;

    /**
     * Info6 to Info10 are declared here and Info1 to Info5 further down; Simple matches children
     * by element name, so the split order does not change which field a value reaches. These
     * belong to HEADER and are separate from the Info fields of RecordInfoNewTotalResp2, which are
     * read from Content children.
     */
    @Element(name = "Info6" , required = false)
    public String Info6;

    @Element(name = "Info7" , required = false)
    public String Info7;

    @Element(name = "Info8" , required = false)
    public String Info8;

    @Element(name = "Info9" , required = false)
    public String Info9;

    @Element(name = "Info10" , required = false)
    public String Info10;


    /**
     * Stored as the raw element text; its getter and setter pass it through unchanged.
     */
    @Element(name = "PaymentFH" , required = false)
    public String PaymentFH;


    @Element(name = "IMGURL" , required = false)
    public String IMGURL;

    /**
     * ImgId, AddMon, AddMonType, BarCodeID and SettMon each map one element of the same name to
     * text; any numeric-looking value arrives as a string and is not validated here.
     */
    @Element(name = "ImgId" , required = false)
    public String ImgId;

    @Element(name = "AddMon" , required = false)
    public String AddMon;

    @Element(name = "AddMonType" , required = false)
    public String AddMonType;

    @Element(name = "BarCodeID" , required = false)
    public String BarCodeID;

    @Element(name = "SettMon" , required = false)
    public String SettMon;

    //合计上门取件费
    @Element(name = "TotalPickMon1" , required = false)
    public String TotalPickMon1;

    //合计代收货款费
    @Element(name = "TotalCollectingMon1" , required = false)
    public String TotalCollectingMon1;

    /**
     * TotalInfo1 to TotalInfo5 are five independent optional elements; the numeric suffix is part
     * of each element name, not an index into a list.
     */
    @Element(name = "TotalInfo1" , required = false)
    public String TotalInfo1;

    @Element(name = "TotalInfo2" , required = false)
    public String TotalInfo2;

    @Element(name = "TotalInfo3" , required = false)
    public String TotalInfo3;

    @Element(name = "TotalInfo4" , required = false)
    public String TotalInfo4;

    @Element(name = "TotalInfo5" , required = false)
    public String TotalInfo5;

    /**
     * Held as text exactly as received; nothing in this class ties it to any other field.
     */
    @Element(name = "SearchOrderID" , required = false)
    public String SearchOrderID;

    @Element(name = "Info1" , required = false)
    public String Info1;

    @Element(name = "Info2" , required = false)
    public String Info2;

    @Element(name = "Info3" , required = false)
    public String Info3;

    @Element(name = "Info4" , required = false)
    public String Info4;

    @Element(name = "Info5" , required = false)
    public String Info5;

    /**
     * These customer and receiver fields hold single values, so one header carries at most one of
     * each; repeated records are carried outside HEADER, as RecordInfoResp does with its
     * InfoDetail list.
     */
    @Element(name = "CusName" , required = false)
    public String CusName;

    //客户电话
    @Element(name = "CusTel" , required = false)
    public String CusTel;

    @Element(name = "CusStation" , required = false)
    public String CusStation;

    //收货人姓名
    @Element(name = "Receiver" , required = false)
    public String Receiver;

    //收货人手机
    @Element(name = "ReceiverTel" , required = false)
    public String ReceiverTel;

    //收货人地址
    @Element(name = "ReceiverAdd" , required = false)
    public String ReceiverAdd;

    /**
     * Num, PickMon, CollectingMon, CodFee, IsEditMon and Note are single text values; IsEditMon is
     * a String rather than a boolean, so callers compare its text themselves.
     */
    @Element(name = "Num" , required = false)
    public String Num;

    @Element(name = "PickMon" , required = false)
    public String PickMon;

    @Element(name = "CollectingMon" , required = false)
    public String CollectingMon;

    @Element(name = "CodFee" , required = false)
    public String CodFee;

    @Element(name = "IsEditMon" , required = false)
    public String IsEditMon;

    @Element(name = "Note" , required = false)
    public String Note;

    /**
     * Several Total…Mon elements have a Total…MonCount partner, for example TotalReturnMon and
     * TotalReturnMonCount; each is a separate optional element, so either can be present without
     * the other.
     */
    @Element(name = "TotalNowMonCount" , required = false)
    public String TotalNowMonCount;

    @Element(name = "TotalPickMonCount" , required = false)
    public String TotalPickMonCount;

    @Element(name = "TotalReturnMon" , required = false)
    public String TotalReturnMon;

    @Element(name = "TotalReturnMonCount" , required = false)
    public String TotalReturnMonCount;

    @Element(name = "TotalDelayMon" , required = false)
    public String TotalDelayMon;

    @Element(name = "TotalDelayMonCount" , required = false)
    public String TotalDelayMonCount;

    @Element(name = "TotalMonthMon" , required = false)
    public String TotalMonthMon;

    @Element(name = "TotalMonthMonCount" , required = false)
    public String TotalMonthMonCount;

    @Element(name = "TotalCollectingMonCount" , required = false)
    public String TotalCollectingMonCount;

    @Element(name = "TotalMoney" , required = false)      //余额
    public String TotalMoney;

    @Element(name = "Amount2" , required = false)         //提现余额
    public String Amount2;

    @Element(name = "TotalNowMon" , required = false)      //当前费用
    public String TotalNowMon;

    /**
     * TotalProcedureMon and TotalRNMon have no Count partner among the fields. TotalPickMon and
     * TotalCollectingMon below also have suffixed forms, TotalPickMon1 and TotalCollectingMon1,
     * declared above, and each name is read on its own.
     */
    @Element(name = "TotalProcedureMon" , required = false)
    public String TotalProcedureMon;

    @Element(name = "TotalRNMon" , required = false)
    public String TotalRNMon;

    @Element(name = "TotalPickMon" , required = false)
    public String TotalPickMon;

    @Element(name = "TotalCollectingMon" , required = false)
    public String TotalCollectingMon;

    @Element(name = "TotalNum" , required = false)
    public String TotalNum;

    /**
     * Held as received; this class neither generates nor checks it.
     */
    @Element(name = "OpenId" , required = false)
    public String OpenId;

    @Element(name = "TotalMessage" , required = false)
    public String TotalMessage;

    @Element(name = "PageTotle" , required = false)
    public String PageTotle;

    @Element(name = "Pages" , required = false)
    public String Pages;

    /**
     * PrintUrl and PayUrl are stored as plain strings, not parsed into URLs, so a malformed value
     * is not detected in this class.
     */
    @Element(name = "PrintUrl" , required = false)
    public String PrintUrl;

    @Element(name = "PayUrl" , required = false)
    public String PayUrl;

    /**
     * Keeps its lower-case first letter to match the queryId element exactly.
     */
    @Element( name = "queryId" , required = false)
    public String queryId;

    /**
     * Arrives as plain text in the header and is returned unchanged by getPassword; toString
     * leaves it out.
     */
    @Element( name = "Password" , required = false)
    public String Password;

    //联盟商户账号
    @Element( name = "UserName" , required = false)
    public String UserName1;

    /**
     * Simple creates the header through this no-argument constructor and then fills only the
     * annotated fields whose elements are present.
     */
    public RespHeader() {
    }

    /**
     * The accessors from here on read or write the public fields directly, with no checks,
     * trimming or copying, so a getter returns the same value as reading the field and both see
     * later writes.
     */
    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getMchid() {
        return mchid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getPagesTotal() {
        return PagesTotal;
    }

    public void setPagesTotal(String pagesTotal) {
        PagesTotal = pagesTotal;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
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

    public String getPaymentFH() {
        return PaymentFH;
    }

    public void setPaymentFH(String paymentFH) {
        PaymentFH = paymentFH;
    }

    public String getIMGURL() {
        return IMGURL;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required; without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setIMGURL(String IMGURL) {
        this.IMGURL = IMGURL;
    }

    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public String getAddMon() {
        return AddMon;
    }

    public void setAddMon(String addMon) {
        AddMon = addMon;
    }

    public String getAddMonType() {
        return AddMonType;
    }

    public void setAddMonType(String addMonType) {
        AddMonType = addMonType;
    }

    public String getBarCodeID() {
        return BarCodeID;
    }

    public void setBarCodeID(String barCodeID) {
        BarCodeID = barCodeID;
    }

    public String getSettMon() {
        return SettMon;
    }

    public void setSettMon(String settMon) {
        SettMon = settMon;
    }

    public String getTotalPickMon1() {
        return TotalPickMon1;
    }

    public void setTotalPickMon1(String totalPickMon1) {
        TotalPickMon1 = totalPickMon1;
    }

    public String getTotalCollectingMon1() {
        return TotalCollectingMon1;
    }

    public void setTotalCollectingMon1(String totalCollectingMon1) {
        TotalCollectingMon1 = totalCollectingMon1;
    }

    public String getTotalInfo1() {
        return TotalInfo1;
    }

    public void setTotalInfo1(String totalInfo1) {
        TotalInfo1 = totalInfo1;
    }

    public String getTotalInfo2() {
        return TotalInfo2;
    }

    public void setTotalInfo2(String totalInfo2) {
        TotalInfo2 = totalInfo2;
    }

    public String getTotalInfo3() {
        return TotalInfo3;
    }

    public void setTotalInfo3(String totalInfo3) {
        TotalInfo3 = totalInfo3;
    }

    public String getTotalInfo4() {
        return TotalInfo4;
    }

    public void setTotalInfo4(String totalInfo4) {
        TotalInfo4 = totalInfo4;
    }

    public String getTotalInfo5() {
        return TotalInfo5;
    }

    public void setTotalInfo5(String totalInfo5) {
        TotalInfo5 = totalInfo5;
    }

    public String getSearchOrderID() {
        return SearchOrderID;
    }

    public void setSearchOrderID(String searchOrderID) {
        SearchOrderID = searchOrderID;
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

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        ReceiverTel = receiverTel;
    }

    public String getReceiverAdd() {
        return ReceiverAdd;
    }

    public void setReceiverAdd(String receiverAdd) {
        ReceiverAdd = receiverAdd;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getCodFee() {
        return CodFee;
    }

    public void setCodFee(String codFee) {
        CodFee = codFee;
    }

    /**
     * Returns the raw text; callers test it with equals against a known string rather than
     * treating it as a boolean.
     */
    public String getIsEditMon() {
        return IsEditMon;
    }

    public void setIsEditMon(String isEditMon) {
        IsEditMon = isEditMon;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getTotalNowMonCount() {
        return TotalNowMonCount;
    }

    public void setTotalNowMonCount(String totalNowMonCount) {
        TotalNowMonCount = totalNowMonCount;
    }

    public String getTotalPickMonCount() {
        return TotalPickMonCount;
    }

    public void setTotalPickMonCount(String totalPickMonCount) {
        TotalPickMonCount = totalPickMonCount;
    }

    public String getTotalReturnMon() {
        return TotalReturnMon;
    }

    public void setTotalReturnMon(String totalReturnMon) {
        TotalReturnMon = totalReturnMon;
    }

    public String getTotalReturnMonCount() {
        return TotalReturnMonCount;
    }

    public void setTotalReturnMonCount(String totalReturnMonCount) {
        TotalReturnMonCount = totalReturnMonCount;
    }

    public String getTotalDelayMon() {
        return TotalDelayMon;
    }

    public void setTotalDelayMon(String totalDelayMon) {
        TotalDelayMon = totalDelayMon;
    }

    public String getTotalDelayMonCount() {
        return TotalDelayMonCount;
    }

    public void setTotalDelayMonCount(String totalDelayMonCount) {
        TotalDelayMonCount = totalDelayMonCount;
    }

    public String getTotalMonthMon() {
        return TotalMonthMon;
    }

    public void setTotalMonthMon(String totalMonthMon) {
        TotalMonthMon = totalMonthMon;
    }

    public String getTotalMonthMonCount() {
        return TotalMonthMonCount;
    }

    public void setTotalMonthMonCount(String totalMonthMonCount) {
        TotalMonthMonCount = totalMonthMonCount;
    }

    public String getTotalCollectingMonCount() {
        return TotalCollectingMonCount;
    }

    public void setTotalCollectingMonCount(String totalCollectingMonCount) {
        TotalCollectingMonCount = totalCollectingMonCount;
    }

    /**
     * Returns the text as received; a caller that parses it, for example with new
     * BigDecimal("12.50"), must handle null and non-numeric text itself.
     */
    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getAmount2() {
        return Amount2;
    }

    public void setAmount2(String amount2) {
        Amount2 = amount2;
    }

    public String getTotalNowMon() {
        return TotalNowMon;
    }

    public void setTotalNowMon(String totalNowMon) {
        TotalNowMon = totalNowMon;
    }

    public String getTotalProcedureMon() {
        return TotalProcedureMon;
    }

    public void setTotalProcedureMon(String totalProcedureMon) {
        TotalProcedureMon = totalProcedureMon;
    }

    public String getTotalRNMon() {
        return TotalRNMon;
    }

    public void setTotalRNMon(String totalRNMon) {
        TotalRNMon = totalRNMon;
    }

    public String getTotalPickMon() {
        return TotalPickMon;
    }

    public void setTotalPickMon(String totalPickMon) {
        TotalPickMon = totalPickMon;
    }

    public String getTotalCollectingMon() {
        return TotalCollectingMon;
    }

    public void setTotalCollectingMon(String totalCollectingMon) {
        TotalCollectingMon = totalCollectingMon;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getTotalMessage() {
        return TotalMessage;
    }

    public void setTotalMessage(String totalMessage) {
        TotalMessage = totalMessage;
    }

    /**
     * Reads the PageTotle element, not PagesTotal; the two getters return different elements.
     */
    public String getPageTotle() {
        return PageTotle;
    }

    public void setPageTotle(String pageTotle) {
        PageTotle = pageTotle;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    public String getPrintUrl() {
        return PrintUrl;
    }

    public void setPrintUrl(String printUrl) {
        PrintUrl = printUrl;
    }

    public String getPayUrl() {
        return PayUrl;
    }

    public void setPayUrl(String payUrl) {
        PayUrl = payUrl;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Returns the value of the UserName element, while getUserName returns the Username element.
     */
    public String getUserName1() {
        return UserName1;
    }

    public void setUserName1(String userName1) {
        UserName1 = userName1;
    }

    /**
     * Returns null when the reply had no Flag element, so a comparison written as
     * "x".equals(getFlag()) avoids the NullPointerException that getFlag().equals(...) would
     * throw.
     */
    public String getFlag() {
        return flag;
    }

    public String getWxBarCode() {
        return wxBarCode;
    }

    public String getWisdomPrice() {
        return WisdomPrice;
    }

    public void setWisdomPrice(String wisdomPrice) {
        WisdomPrice = wisdomPrice;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setWxBarCode(String wxBarCode) {
        this.wxBarCode = wxBarCode;
    }

    public String getZfbBarCode() {
        return zfbBarCode;
    }

    public void setZfbBarCode(String zfbBarCode) {
        this.zfbBarCode = zfbBarCode;
    }

    public String getBankBarCode() {
        return BankBarCode;
    }

    public void setBankBarCode(String bankBarCode) {
        BankBarCode = bankBarCode;
    }

    /**
     * Stores the given value as is, null included, with no check.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProvierName() {
        return provierName;
    }

    public void setProvierName(String provierName) {
        this.provierName = provierName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(String orderCost) {
        this.orderCost = orderCost;
    }


    /**
     * Prints only eleven fields, from flag to WisdomPrice, and skips the rest, including Password,
     * the Info and Total fields and the customer and receiver details; a newly added field appears
     * in this text only if it is also added here.
     */
    @Override
    public String toString() {
        return "RespHeader{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", userName='" + userName + '\'' +
                ", provierName='" + provierName + '\'' +
                ", remarks='" + remarks + '\'' +
                ", orderCost='" + orderCost + '\'' +
                ", wxBarCode='" + wxBarCode + '\'' +
                ", zfbBarCode='" + zfbBarCode + '\'' +
                ", BankBarCode='" + BankBarCode + '\'' +
                ", WisdomPrice='" + WisdomPrice + '\'' +
                '}';
    }
}
