/*
 * Holds the header block of a request body that the Simple XML framework writes as a HEADER
 * element, with one optional child element for each public String field. Every value, amounts and
 * counts included, is carried as text, so any number formatting or parsing happens in the caller
 * or on the receiving side, not here. Callers fill the fields directly or through the matching
 * setters and then hand the object to the serializer. Nothing in the class checks, computes or
 * links one field to another. toString renders most of the fields into a single string.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name fixes the wire element as HEADER whatever the class is called, so renaming the
 * class leaves the XML unchanged, while editing this string changes the tag the other side has to
 * parse.
 */
@Root(name = "HEADER")
public class DailypaymentAddPostHeader {

    /**
     * Every field follows this pattern: the element name repeats the field name exactly, and
     * required=false lets Simple XML read a document where the element is absent, leaving the
     * field null, and skip the element when writing a null field. Renaming a Java field therefore
     * keeps the wire format intact, but editing a name attribute changes it.
     */
    @Element(name = "UserID", required = false)
    public String UserID;
    @Element(name = "Version", required = false)
    public String Version;
    @Element(name = "Branch", required = false)
    public String Branch;
    /**
     * ProcedureMonQ through CutMon are serialized like every other field but are left out of
     * toString, so their values never show up in that string when tracing a request.
     */
    @Element(name = "ProcedureMonQ", required = false)
    public String ProcedureMonQ;//手续费（一季度）
    @Element(name = "ReturnMonQ", required = false)
    public String ReturnMonQ;//回单费（一季度）
    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;//收件转账
    @Element(name = "PickMonCount", required = false)
    public String PickMonCount;//提货费用
    @Element(name = "CollectingMonCount", required = false)
    public String CollectingMonCount;//代收款手续费
    @Element(name = "CutMon", required = false)
    public String CutMon;//扣款金额
    @Element(name = "UserName", required = false)
    public String UserName;//登记人
    /**
     * Whatever string the caller stores here is written out as is; the class applies no
     * transformation to it.
     */
    @Element(name = "Password", required = false)
    public String Password;//当前登录人账号
    /**
     * start and end are lowercase, unlike their neighbours, and so are their element names, giving
     * the tags start and end. The date text is whatever the caller supplies, and no parsing or
     * start-before-end check happens here.
     */
    @Element(name = "start", required = false)
    public String start;//日期
    @Element(name = "end", required = false)
    public String end;//日期

    /**
     * From here the fields come in pairs that share a middle part (Payasyougo, Payondelivery,
     * Payback, Oilcard, MonthMon): a Money...Count field followed by a ...DanshuCount field. The
     * two halves are independent strings, so keeping a pair consistent is left entirely to the
     * caller.
     */
    @Element(name = "MoneyPayasyougoIdCount", required = false)
    public String MoneyPayasyougoIdCount;//按次结算金额
    @Element(name = "PayasyougoIdDanshuCount", required = false)
    public String PayasyougoIdDanshuCount;//按次结算单数

    @Element(name = "MoneyPayondeliveryIdCount", required = false)
    public String MoneyPayondeliveryIdCount;//货到付款金额
    @Element(name = "PayondeliveryIdDanshuCount", required = false)
    public String PayondeliveryIdDanshuCount;//货到付款
    @Element(name = "MoneyPaybackIdCount", required = false)
    public String MoneyPaybackIdCount;//回单金额
    @Element(name = "PaybackIdDanshuCount", required = false)
    public String PaybackIdDanshuCount;//回单单数
    @Element(name = "MoneyOilcardIdCount", required = false)
    public String MoneyOilcardIdCount;//油卡金额
    @Element(name = "OilcardIdDanshuCount", required = false)
    public String OilcardIdDanshuCount;//油卡单数
    @Element(name = "MoneyMonthMonIdCount", required = false)
    public String MoneyMonthMonIdCount;//月结金额
    @Element(name = "MonthMonIdDanshuCount", required = false)
    public String MonthMonIdDanshuCount;//月结单数

    /**
     * The ORMonID pair uses ID with a capital D and an uppercase OR, unlike the Id of its
     * neighbours, and that casing is part of the element names, so the receiving side must match
     * it exactly.
     */
    @Element(name = "MoneyORMonIDCount", required = false)
    public String MoneyORMonIDCount;//OR 月结金额
    @Element(name = "ORMonIDDanshuCount", required = false)
    public String ORMonIDDanshuCount;//OR 月结单数
    /**
     * The six T_TransferSetts...Id fields reuse the middle parts of the six pairs above, one each,
     * in the same order, and most end in a doubled IdId that is also part of the element name.
     */
    @Element(name = "T_TransferSettsPayasyougoIdId", required = false)
    public String T_TransferSettsPayasyougoIdId;//收件转账
    @Element(name = "T_TransferSettsPayondeliveryIdId", required = false)
    public String T_TransferSettsPayondeliveryIdId;
    @Element(name = "T_TransferSettsPaybackIdId", required = false)
    public String T_TransferSettsPaybackIdId;
    @Element(name = "T_TransferSettsOilcardIdId", required = false)
    public String T_TransferSettsOilcardIdId;
    @Element(name = "T_TransferSettsMonthMonIdId", required = false)
    public String T_TransferSettsMonthMonIdId;
    @Element(name = "T_TransferSettsORMonIDId", required = false)
    public String T_TransferSettsORMonIDId;
    /*------代收款-------*/
    @Element(name = "NowMonCount", required = false)
    public String NowMonCount;//现付金额
    /**
     * ProcedureMonCount and ProcedureMonCountDF carry the same existing description but are
     * separate elements; filling one never fills the other.
     */
    @Element(name = "ProcedureMonCount", required = false)
    public String ProcedureMonCount;//手续费(金额)
    @Element(name = "RNMonCount", required = false)
    public String RNMonCount;//实收金额
    /**
     * XFCount and SettlementAmountXF form the XF group, mirrored further down by DFCount and
     * SettlementAmountDF; the suffix is the only thing telling the two groups apart on the wire.
     */
    @Element(name = "XFCount", required = false)
    public String XFCount;//代收款(现付)记录数
    @Element(name = "SettlementAmountXF", required = false)
    public String SettlementAmountXF;//到付结款金额(现付)
    /**
     * The 1 in PickMon1Count and CollectingMon1Count keeps them distinct from PickMonCount and
     * CollectingMonCount near the top; both sets are separate elements, so setting the wrong one
     * leaves the intended element out of the XML.
     */
    @Element(name = "PickMon1Count", required = false)
    public String PickMon1Count;//代收费
    @Element(name = "CollectingMon1Count", required = false)
    public String CollectingMon1Count;//代收款


    /**
     * Together with DFCount and SettlementAmountDF below, this field makes up the DF group; its
     * element name carries the DF suffix, unlike ProcedureMonCount above.
     */
    @Element(name = "ProcedureMonCountDF", required = false)
    public String ProcedureMonCountDF;//手续费(金额)
    @Element(name = "DFCount", required = false)
    public String DFCount;//到付记录数
    @Element(name = "SettlementAmountDF", required = false)
    public String SettlementAmountDF;//到付结款金额

    /*------现金-------*/
    @Element(name = "XJTotalMonCount", required = false)
    public String XJTotalMonCount;//现金总金额
    @Element(name = "XJCount", required = false)
    public String XJCount;//现金单数

    /**
     * The zhichu, shouru, PeiSong and zhuangxie fields continue the amount-plus-count pattern, but
     * zhichuCount and shouruCount drop the Danshu part and start in lowercase; their getters
     * capitalise the first letter (getZhichuCount), while the element names keep the lowercase
     * form.
     */
    @Element(name = "MoneyzhichuCount", required = false)
    public String MoneyzhichuCount;//收入支出
    @Element(name = "zhichuCount", required = false)
    public String zhichuCount;
    @Element(name = "MoneyshouruCount", required = false)
    public String MoneyshouruCount;
    @Element(name = "shouruCount", required = false)
    public String shouruCount;
    @Element(name = "MoneyPeiSongCount", required = false)
    public String MoneyPeiSongCount;// 配送单（限无银行卡的）
    @Element(name = "PeiSongDanshuCount", required = false)
    public String PeiSongDanshuCount;//   配单
    @Element(name = "MoneyzhuangxieCount", required = false)
    public String MoneyzhuangxieCount;
    @Element(name = "zhuangxieDanshuCount", required = false)
    public String zhuangxieDanshuCount;
    /**
     * Unlike the fields just before it, MoneyzhongzhuanfCount has no count field next to it, so it
     * is sent on its own.
     */
    @Element(name = "MoneyzhongzhuanfCount", required = false)
    public String MoneyzhongzhuanfCount;

    /*--------中转收付-----*/
    @Element(name = "PickMonzhongzhuan", required = false)
    public String PickMonzhongzhuan;//中转收取费用
    /**
     * PickMonzhongzhuan and CollectingMonzhongzhuan are separate elements from PickMonCount and
     * CollectingMonCount, and also from the 1-suffixed pair, so each of the three variants travels
     * only when its own field is set.
     */
    @Element(name = "CollectingMonzhongzhuan", required = false)
    public String CollectingMonzhongzhuan;//代收货款
    @Element(name = "T_DistrListsIdCountzhongzhuan", required = false)
    public String T_DistrListsIdCountzhongzhuan;//中转转发金额
    /**
     * T_DistrListsIdCountzhongzhuan and T_OrdersIdCountzhongzhuan start with T_ like the id fields
     * but are still plain strings; the class does not count anything to fill them.
     */
    @Element(name = "T_OrdersIdCountzhongzhuan", required = false)
    public String T_OrdersIdCountzhongzhuan;//中转转发数量

    /*-----已登帐的数据-----*/
    @Element(name = "MainnoStrIdXF", required = false)
    public String MainnoStrIdXF;//到付代收现付
    /**
     * MainnoStrIdXF and MainnoStrIdDF reuse the XF and DF suffixes of the two groups above. The
     * format of their content is set entirely by the caller, since nothing here splits or joins
     * values.
     */
    @Element(name = "MainnoStrIdDF", required = false)
    public String MainnoStrIdDF;//到付代收到付


    /**
     * T_OrdersIdXJFF stands alone; like every other field it is sent only when it is non-null.
     */
    @Element(name = "T_OrdersIdXJFF", required = false)
    public String T_OrdersIdXJFF;//+现金发放

    /**
     * T_TransferSettsIdZC, T_TransferSettsIdSR, T_TransferSettsPSId, T_TransferSettsZXId and
     * T_TransferSettszhongzhuanfId have no partner fields that the class keeps in step with them;
     * each is written only when set.
     */
    @Element(name = "T_TransferSettsIdZC", required = false)
    public String T_TransferSettsIdZC;

    @Element(name = "T_TransferSettsIdSR", required = false)
    public String T_TransferSettsIdSR;

    @Element(name = "T_TransferSettsPSId", required = false)
    public String T_TransferSettsPSId;

    @Element(name = "T_TransferSettsZXId", required = false)
    public String T_TransferSettsZXId;
    @Element(name = "T_TransferSettszhongzhuanfId", required = false)
    public String T_TransferSettszhongzhuanfId;

    /**
     * MonCount is not derived from the other amounts here. A total has to be worked out by the
     * caller before serialization, so a stale value is sent exactly as stored.
     */
    @Element(name = "MonCount", required = false)
    public String MonCount;//总金额
    /**
     * The time text is taken verbatim; no format is imposed or checked by this class.
     */
    @Element(name = "SendTime", required = false)
    public String SendTime;//登帐时间


    /**
     * The accessors only read or write the public fields, so assigning a field directly and
     * calling its setter have the same effect. Simple XML works from the annotated fields, not
     * through these methods.
     */
    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter userID differs from the field UserID by case, so the bare assignment targets
     * the field and needs no this.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getProcedureMonQ() {
        return ProcedureMonQ;
    }

    public void setProcedureMonQ(String procedureMonQ) {
        ProcedureMonQ = procedureMonQ;
    }

    public String getReturnMonQ() {
        return ReturnMonQ;
    }

    public void setReturnMonQ(String returnMonQ) {
        ReturnMonQ = returnMonQ;
    }

    public String getReceivTransferMon() {
        return ReceivTransferMon;
    }

    public void setReceivTransferMon(String receivTransferMon) {
        ReceivTransferMon = receivTransferMon;
    }

    public String getPickMonCount() {
        return PickMonCount;
    }

    public void setPickMonCount(String pickMonCount) {
        PickMonCount = pickMonCount;
    }

    public String getCollectingMonCount() {
        return CollectingMonCount;
    }

    public void setCollectingMonCount(String collectingMonCount) {
        CollectingMonCount = collectingMonCount;
    }

    /**
     * If the parsed XML has no CutMon element, the field stays null and this getter returns null
     * rather than an empty string, so callers must handle null.
     */
    public String getCutMon() {
        return CutMon;
    }

    public void setCutMon(String cutMon) {
        CutMon = cutMon;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Stores the reference as given; the stored value is what the serializer writes.
     */
    public void setPassword(String password) {
        Password = password;
    }

    public String getStart() {
        return start;
    }

    /**
     * Here the parameter shares the field's exact name and shadows it, so this.start is required;
     * without it the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    /**
     * Same shadowing as setStart: the this qualifier is what makes the assignment reach the field.
     */
    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * This getter and the ones after it return the stored text untouched, with no conversion to a
     * number, so a value such as "12.50" comes back as that exact string.
     */
    public String getMoneyPayasyougoIdCount() {
        return MoneyPayasyougoIdCount;
    }

    public void setMoneyPayasyougoIdCount(String moneyPayasyougoIdCount) {
        MoneyPayasyougoIdCount = moneyPayasyougoIdCount;
    }

    public String getPayasyougoIdDanshuCount() {
        return PayasyougoIdDanshuCount;
    }

    public void setPayasyougoIdDanshuCount(String payasyougoIdDanshuCount) {
        PayasyougoIdDanshuCount = payasyougoIdDanshuCount;
    }

    public String getMoneyPayondeliveryIdCount() {
        return MoneyPayondeliveryIdCount;
    }

    public void setMoneyPayondeliveryIdCount(String moneyPayondeliveryIdCount) {
        MoneyPayondeliveryIdCount = moneyPayondeliveryIdCount;
    }

    public String getPayondeliveryIdDanshuCount() {
        return PayondeliveryIdDanshuCount;
    }

    public void setPayondeliveryIdDanshuCount(String payondeliveryIdDanshuCount) {
        PayondeliveryIdDanshuCount = payondeliveryIdDanshuCount;
    }

    public String getMoneyPaybackIdCount() {
        return MoneyPaybackIdCount;
    }

    public void setMoneyPaybackIdCount(String moneyPaybackIdCount) {
        MoneyPaybackIdCount = moneyPaybackIdCount;
    }

    public String getPaybackIdDanshuCount() {
        return PaybackIdDanshuCount;
    }

    public void setPaybackIdDanshuCount(String paybackIdDanshuCount) {
        PaybackIdDanshuCount = paybackIdDanshuCount;
    }

    public String getMoneyOilcardIdCount() {
        return MoneyOilcardIdCount;
    }

    public void setMoneyOilcardIdCount(String moneyOilcardIdCount) {
        MoneyOilcardIdCount = moneyOilcardIdCount;
    }

    public String getOilcardIdDanshuCount() {
        return OilcardIdDanshuCount;
    }

    public void setOilcardIdDanshuCount(String oilcardIdDanshuCount) {
        OilcardIdDanshuCount = oilcardIdDanshuCount;
    }

    public String getMoneyMonthMonIdCount() {
        return MoneyMonthMonIdCount;
    }

    public void setMoneyMonthMonIdCount(String moneyMonthMonIdCount) {
        MoneyMonthMonIdCount = moneyMonthMonIdCount;
    }

    public String getMonthMonIdDanshuCount() {
        return MonthMonIdDanshuCount;
    }

    public void setMonthMonIdDanshuCount(String monthMonIdDanshuCount) {
        MonthMonIdDanshuCount = monthMonIdDanshuCount;
    }

    public String getMoneyORMonIDCount() {
        return MoneyORMonIDCount;
    }

    public void setMoneyORMonIDCount(String moneyORMonIDCount) {
        MoneyORMonIDCount = moneyORMonIDCount;
    }

    public String getORMonIDDanshuCount() {
        return ORMonIDDanshuCount;
    }

    /**
     * The parameter is spelled exactly like the field, so this. is needed to reach the field
     * rather than the parameter.
     */
    public void setORMonIDDanshuCount(String ORMonIDDanshuCount) {
        this.ORMonIDDanshuCount = ORMonIDDanshuCount;
    }

    public String getT_TransferSettsPayasyougoIdId() {
        return T_TransferSettsPayasyougoIdId;
    }

    /**
     * The parameter t_TransferSettsPayasyougoIdId differs from the field only in the case of its
     * first letter, which Java treats as a different name, so no this is needed.
     */
    public void setT_TransferSettsPayasyougoIdId(String t_TransferSettsPayasyougoIdId) {
        T_TransferSettsPayasyougoIdId = t_TransferSettsPayasyougoIdId;
    }

    public String getT_TransferSettsPayondeliveryIdId() {
        return T_TransferSettsPayondeliveryIdId;
    }

    public void setT_TransferSettsPayondeliveryIdId(String t_TransferSettsPayondeliveryIdId) {
        T_TransferSettsPayondeliveryIdId = t_TransferSettsPayondeliveryIdId;
    }

    public String getT_TransferSettsPaybackIdId() {
        return T_TransferSettsPaybackIdId;
    }

    public void setT_TransferSettsPaybackIdId(String t_TransferSettsPaybackIdId) {
        T_TransferSettsPaybackIdId = t_TransferSettsPaybackIdId;
    }

    public String getT_TransferSettsOilcardIdId() {
        return T_TransferSettsOilcardIdId;
    }

    public void setT_TransferSettsOilcardIdId(String t_TransferSettsOilcardIdId) {
        T_TransferSettsOilcardIdId = t_TransferSettsOilcardIdId;
    }

    public String getT_TransferSettsMonthMonIdId() {
        return T_TransferSettsMonthMonIdId;
    }

    public void setT_TransferSettsMonthMonIdId(String t_TransferSettsMonthMonIdId) {
        T_TransferSettsMonthMonIdId = t_TransferSettsMonthMonIdId;
    }

    public String getT_TransferSettsORMonIDId() {
        return T_TransferSettsORMonIDId;
    }

    public void setT_TransferSettsORMonIDId(String t_TransferSettsORMonIDId) {
        T_TransferSettsORMonIDId = t_TransferSettsORMonIDId;
    }

    /**
     * NowMonCount is independent of RNMonCount and ProcedureMonCount; setting one never changes
     * the others.
     */
    public String getNowMonCount() {
        return NowMonCount;
    }

    public void setNowMonCount(String nowMonCount) {
        NowMonCount = nowMonCount;
    }

    public String getProcedureMonCount() {
        return ProcedureMonCount;
    }

    public void setProcedureMonCount(String procedureMonCount) {
        ProcedureMonCount = procedureMonCount;
    }

    public String getRNMonCount() {
        return RNMonCount;
    }

    /**
     * RNMonCount is shadowed by the parameter of the same name, hence the explicit this.
     */
    public void setRNMonCount(String RNMonCount) {
        this.RNMonCount = RNMonCount;
    }

    public String getXFCount() {
        return XFCount;
    }

    /**
     * The field and parameter are both XFCount, so dropping this would leave the field unset.
     */
    public void setXFCount(String XFCount) {
        this.XFCount = XFCount;
    }

    public String getSettlementAmountXF() {
        return SettlementAmountXF;
    }

    public void setSettlementAmountXF(String settlementAmountXF) {
        SettlementAmountXF = settlementAmountXF;
    }

    public String getPickMon1Count() {
        return PickMon1Count;
    }

    public void setPickMon1Count(String pickMon1Count) {
        PickMon1Count = pickMon1Count;
    }

    public String getCollectingMon1Count() {
        return CollectingMon1Count;
    }

    public void setCollectingMon1Count(String collectingMon1Count) {
        CollectingMon1Count = collectingMon1Count;
    }

    public String getProcedureMonCountDF() {
        return ProcedureMonCountDF;
    }

    public void setProcedureMonCountDF(String procedureMonCountDF) {
        ProcedureMonCountDF = procedureMonCountDF;
    }

    public String getDFCount() {
        return DFCount;
    }

    /**
     * Same shadowing case for DFCount: the assignment reaches the field only through this.
     */
    public void setDFCount(String DFCount) {
        this.DFCount = DFCount;
    }

    public String getSettlementAmountDF() {
        return SettlementAmountDF;
    }

    public void setSettlementAmountDF(String settlementAmountDF) {
        SettlementAmountDF = settlementAmountDF;
    }

    public String getXJTotalMonCount() {
        return XJTotalMonCount;
    }

    /**
     * The parameter repeats the field name XJTotalMonCount, so this. selects the field.
     */
    public void setXJTotalMonCount(String XJTotalMonCount) {
        this.XJTotalMonCount = XJTotalMonCount;
    }

    public String getXJCount() {
        return XJCount;
    }

    /**
     * Same pattern for XJCount; without this the value would be lost.
     */
    public void setXJCount(String XJCount) {
        this.XJCount = XJCount;
    }

    public String getMoneyzhichuCount() {
        return MoneyzhichuCount;
    }

    public void setMoneyzhichuCount(String moneyzhichuCount) {
        MoneyzhichuCount = moneyzhichuCount;
    }

    public String getZhichuCount() {
        return zhichuCount;
    }

    /**
     * zhichuCount starts lowercase, so the parameter matches it exactly and this is required.
     */
    public void setZhichuCount(String zhichuCount) {
        this.zhichuCount = zhichuCount;
    }

    public String getMoneyshouruCount() {
        return MoneyshouruCount;
    }

    public void setMoneyshouruCount(String moneyshouruCount) {
        MoneyshouruCount = moneyshouruCount;
    }

    public String getShouruCount() {
        return shouruCount;
    }

    /**
     * shouruCount is shadowed in the same way as zhichuCount, so this selects the field.
     */
    public void setShouruCount(String shouruCount) {
        this.shouruCount = shouruCount;
    }

    public String getMoneyPeiSongCount() {
        return MoneyPeiSongCount;
    }

    public void setMoneyPeiSongCount(String moneyPeiSongCount) {
        MoneyPeiSongCount = moneyPeiSongCount;
    }

    public String getPeiSongDanshuCount() {
        return PeiSongDanshuCount;
    }

    public void setPeiSongDanshuCount(String peiSongDanshuCount) {
        PeiSongDanshuCount = peiSongDanshuCount;
    }

    public String getMoneyzhuangxieCount() {
        return MoneyzhuangxieCount;
    }

    public void setMoneyzhuangxieCount(String moneyzhuangxieCount) {
        MoneyzhuangxieCount = moneyzhuangxieCount;
    }

    public String getZhuangxieDanshuCount() {
        return zhuangxieDanshuCount;
    }

    /**
     * zhuangxieDanshuCount is the one field in the PeiSong/zhuangxie group whose setter needs
     * this, because only its name already starts lowercase.
     */
    public void setZhuangxieDanshuCount(String zhuangxieDanshuCount) {
        this.zhuangxieDanshuCount = zhuangxieDanshuCount;
    }

    public String getMoneyzhongzhuanfCount() {
        return MoneyzhongzhuanfCount;
    }

    public void setMoneyzhongzhuanfCount(String moneyzhongzhuanfCount) {
        MoneyzhongzhuanfCount = moneyzhongzhuanfCount;
    }

    /**
     * The accessors for the group that follows mirror their fields one to one and add no defaults,
     * so an unset field reads back as null.
     */
    public String getPickMonzhongzhuan() {
        return PickMonzhongzhuan;
    }

    public void setPickMonzhongzhuan(String pickMonzhongzhuan) {
        PickMonzhongzhuan = pickMonzhongzhuan;
    }

    public String getCollectingMonzhongzhuan() {
        return CollectingMonzhongzhuan;
    }

    public void setCollectingMonzhongzhuan(String collectingMonzhongzhuan) {
        CollectingMonzhongzhuan = collectingMonzhongzhuan;
    }

    public String getT_DistrListsIdCountzhongzhuan() {
        return T_DistrListsIdCountzhongzhuan;
    }

    public void setT_DistrListsIdCountzhongzhuan(String t_DistrListsIdCountzhongzhuan) {
        T_DistrListsIdCountzhongzhuan = t_DistrListsIdCountzhongzhuan;
    }

    public String getT_OrdersIdCountzhongzhuan() {
        return T_OrdersIdCountzhongzhuan;
    }

    public void setT_OrdersIdCountzhongzhuan(String t_OrdersIdCountzhongzhuan) {
        T_OrdersIdCountzhongzhuan = t_OrdersIdCountzhongzhuan;
    }

    /**
     * Returns the caller-built string unchanged; the class never parses it into separate ids.
     */
    public String getMainnoStrIdXF() {
        return MainnoStrIdXF;
    }

    public void setMainnoStrIdXF(String mainnoStrIdXF) {
        MainnoStrIdXF = mainnoStrIdXF;
    }

    public String getMainnoStrIdDF() {
        return MainnoStrIdDF;
    }

    public void setMainnoStrIdDF(String mainnoStrIdDF) {
        MainnoStrIdDF = mainnoStrIdDF;
    }

    public String getT_OrdersIdXJFF() {
        return T_OrdersIdXJFF;
    }

    public void setT_OrdersIdXJFF(String t_OrdersIdXJFF) {
        T_OrdersIdXJFF = t_OrdersIdXJFF;
    }

    /**
     * This accessor and the four after it give plain access to the id fields that have no
     * partners.
     */
    public String getT_TransferSettsIdZC() {
        return T_TransferSettsIdZC;
    }

    public void setT_TransferSettsIdZC(String t_TransferSettsIdZC) {
        T_TransferSettsIdZC = t_TransferSettsIdZC;
    }

    public String getT_TransferSettsIdSR() {
        return T_TransferSettsIdSR;
    }

    public void setT_TransferSettsIdSR(String t_TransferSettsIdSR) {
        T_TransferSettsIdSR = t_TransferSettsIdSR;
    }

    public String getT_TransferSettsPSId() {
        return T_TransferSettsPSId;
    }

    public void setT_TransferSettsPSId(String t_TransferSettsPSId) {
        T_TransferSettsPSId = t_TransferSettsPSId;
    }

    public String getT_TransferSettsZXId() {
        return T_TransferSettsZXId;
    }

    public void setT_TransferSettsZXId(String t_TransferSettsZXId) {
        T_TransferSettsZXId = t_TransferSettsZXId;
    }

    public String getT_TransferSettszhongzhuanfId() {
        return T_TransferSettszhongzhuanfId;
    }

    public void setT_TransferSettszhongzhuanfId(String t_TransferSettszhongzhuanfId) {
        T_TransferSettszhongzhuanfId = t_TransferSettszhongzhuanfId;
    }

    /**
     * MonCount comes back exactly as last set or parsed; it is never recomputed from the other
     * amounts.
     */
    public String getMonCount() {
        return MonCount;
    }

    public void setMonCount(String monCount) {
        MonCount = monCount;
    }

    public String getSendTime() {
        return SendTime;
    }

    /**
     * Any string is accepted, including null, which drops the SendTime element when the object is
     * written.
     */
    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    /**
     * Builds the text by appending name='value' for each listed field in a fixed order starting at
     * UserName. A null field prints as 'null' inside the quotes, for example UserName='null', so
     * an unset field and the literal text null look the same.
     */
    @Override
    public String toString() {
        // The nine fields declared before UserName, UserID through CutMon, are not appended, and a
        // field added to the class also stays out of this string until it is appended here.
        return "DailypaymentAddPostHeader{" +
                "UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", MoneyPayasyougoIdCount='" + MoneyPayasyougoIdCount + '\'' +
                ", PayasyougoIdDanshuCount='" + PayasyougoIdDanshuCount + '\'' +
                ", MoneyPayondeliveryIdCount='" + MoneyPayondeliveryIdCount + '\'' +
                ", PayondeliveryIdDanshuCount='" + PayondeliveryIdDanshuCount + '\'' +
                ", MoneyPaybackIdCount='" + MoneyPaybackIdCount + '\'' +
                ", PaybackIdDanshuCount='" + PaybackIdDanshuCount + '\'' +
                ", MoneyOilcardIdCount='" + MoneyOilcardIdCount + '\'' +
                ", OilcardIdDanshuCount='" + OilcardIdDanshuCount + '\'' +
                ", MoneyMonthMonIdCount='" + MoneyMonthMonIdCount + '\'' +
                ", MonthMonIdDanshuCount='" + MonthMonIdDanshuCount + '\'' +
                ", MoneyORMonIDCount='" + MoneyORMonIDCount + '\'' +
                ", ORMonIDDanshuCount='" + ORMonIDDanshuCount + '\'' +
                ", T_TransferSettsPayasyougoIdId='" + T_TransferSettsPayasyougoIdId + '\'' +
                ", T_TransferSettsPayondeliveryIdId='" + T_TransferSettsPayondeliveryIdId + '\'' +
                ", T_TransferSettsPaybackIdId='" + T_TransferSettsPaybackIdId + '\'' +
                ", T_TransferSettsOilcardIdId='" + T_TransferSettsOilcardIdId + '\'' +
                ", T_TransferSettsMonthMonIdId='" + T_TransferSettsMonthMonIdId + '\'' +
                ", T_TransferSettsORMonIDId='" + T_TransferSettsORMonIDId + '\'' +
                ", NowMonCount='" + NowMonCount + '\'' +
                ", ProcedureMonCount='" + ProcedureMonCount + '\'' +
                ", RNMonCount='" + RNMonCount + '\'' +
                ", XFCount='" + XFCount + '\'' +
                ", SettlementAmountXF='" + SettlementAmountXF + '\'' +
                ", PickMon1Count='" + PickMon1Count + '\'' +
                ", CollectingMon1Count='" + CollectingMon1Count + '\'' +
                ", ProcedureMonCountDF='" + ProcedureMonCountDF + '\'' +
                ", DFCount='" + DFCount + '\'' +
                ", SettlementAmountDF='" + SettlementAmountDF + '\'' +
                ", XJTotalMonCount='" + XJTotalMonCount + '\'' +
                ", XJCount='" + XJCount + '\'' +
                ", MoneyzhichuCount='" + MoneyzhichuCount + '\'' +
                ", zhichuCount='" + zhichuCount + '\'' +
                ", MoneyshouruCount='" + MoneyshouruCount + '\'' +
                ", shouruCount='" + shouruCount + '\'' +
                ", MoneyPeiSongCount='" + MoneyPeiSongCount + '\'' +
                ", PeiSongDanshuCount='" + PeiSongDanshuCount + '\'' +
                ", MoneyzhuangxieCount='" + MoneyzhuangxieCount + '\'' +
                ", zhuangxieDanshuCount='" + zhuangxieDanshuCount + '\'' +
                ", MoneyzhongzhuanfCount='" + MoneyzhongzhuanfCount + '\'' +
                ", PickMonzhongzhuan='" + PickMonzhongzhuan + '\'' +
                ", CollectingMonzhongzhuan='" + CollectingMonzhongzhuan + '\'' +
                ", T_DistrListsIdCountzhongzhuan='" + T_DistrListsIdCountzhongzhuan + '\'' +
                ", T_OrdersIdCountzhongzhuan='" + T_OrdersIdCountzhongzhuan + '\'' +
                ", MainnoStrIdXF='" + MainnoStrIdXF + '\'' +
                ", MainnoStrIdDF='" + MainnoStrIdDF + '\'' +
                ", T_OrdersIdXJFF='" + T_OrdersIdXJFF + '\'' +
                ", T_TransferSettsIdZC='" + T_TransferSettsIdZC + '\'' +
                ", T_TransferSettsIdSR='" + T_TransferSettsIdSR + '\'' +
                ", T_TransferSettsPSId='" + T_TransferSettsPSId + '\'' +
                ", T_TransferSettsZXId='" + T_TransferSettsZXId + '\'' +
                ", T_TransferSettszhongzhuanfId='" + T_TransferSettszhongzhuanfId + '\'' +
                ", MonCount='" + MonCount + '\'' +
                ", SendTime='" + SendTime + '\'' +
                '}';
    }
}
