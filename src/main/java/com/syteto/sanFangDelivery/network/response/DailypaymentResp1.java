/*
 * Holds one InfoDetail record from an XML response, mapped by the Simple XML framework: the parser
 * creates the object and writes each annotated public field from the child element of the same
 * name. Every field is a String and every binding is optional, so an absent element leaves its
 * field null and numbers arrive as unparsed text. Callers read values through the public fields or
 * through getter and setter pairs, which touch the same storage, and toString prints a labelled
 * subset for logging. No method here parses, validates or combines values.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Binds this class to an element named InfoDetail; the name attribute, not the class name, is what
 * the parser matches. No strict=false is given, so Simple's default strict mode applies, and a
 * child element with no matching field here makes the read throw instead of being skipped.
 */
@Root(name = "InfoDetail")
public class DailypaymentResp1 {
    /**
     * Marking each element required=false lets a response omit it: the read succeeds and the field
     * stays null rather than failing with a missing-element error. Each name string equals its
     * field name, but only the string is matched, so renaming the Java field alone does not change
     * what is read.
     */
    @Element(name = "PayasyougoIdDanshuCount", required = false)
    public String PayasyougoIdDanshuCount;
    @Element(name = "PayondeliveryIdDanshuCount", required = false)
    public String PayondeliveryIdDanshuCount;
    @Element(name = "PaybackIdDanshuCount", required = false)
    public String PaybackIdDanshuCount;
    @Element(name = "OilcardIdDanshuCount", required = false)
    public String OilcardIdDanshuCount;
    @Element(name = "MonthMonIdDanshuCount", required = false)
    public String MonthMonIdDanshuCount;
    @Element(name = "ORMonIDDanshuCount", required = false)
    public String ORMonIDDanshuCount;
    /**
     * Six …IdId fields follow, one for each suffix used by the six DanshuCount fields above and
     * the six Money…Count fields further down (Payasyougo, Payondelivery, Payback, Oilcard,
     * MonthMon, ORMon); adding a suffix means adding to all three sets, and to toString, to keep
     * them aligned.
     */
    @Element(name = "T_TransferSettsPayasyougoIdId", required = false)
    public String T_TransferSettsPayasyougoIdId;
    @Element(name = "T_TransferSettsPayondeliveryIdId", required = false)
    public String T_TransferSettsPayondeliveryIdId;
    @Element(name = "T_TransferSettsPaybackIdId", required = false)
    public String T_TransferSettsPaybackIdId;
    @Element(name = "T_TransferSettsOilcardIdId", required = false)
    public String T_TransferSettsOilcardIdId;
    @Element(name = "T_TransferSettsMonthMonIdId", required = false)
    public String T_TransferSettsMonthMonIdId;
    /**
     * ORMonID uses a capitalised ID where the other five names use Id; XML names are
     * case-sensitive, so this string must keep the exact case the response uses.
     */
    @Element(name = "T_TransferSettsORMonIDId", required = false)
    public String T_TransferSettsORMonIDId;
    /**
     * Values that look like amounts or counts are still Strings, so a consumer must parse them
     * itself and handle null, empty or non-numeric text; nothing in this class converts them.
     */
    @Element(name = "NowMonCount", required = false)
    public String NowMonCount;
    @Element(name = "ProcedureMonCount", required = false)
    public String ProcedureMonCount;
    @Element(name = "RNMonCount", required = false)
    public String RNMonCount;
    @Element(name = "XFCount", required = false)
    public String XFCount;
    /**
     * SettlementAmountXF shares its XF suffix with XFCount above and MainnoStrIdXF below, and
     * ProcedureMonCountDF, DFCount, SettlementAmountDF and MainnoStrIdDF form the matching DF set;
     * each value arrives independently and the class does not relate them.
     */
    @Element(name = "SettlementAmountXF", required = false)
    public String SettlementAmountXF;
    /**
     * PickMon1Count and CollectingMon1Count are separate elements from PickMonCount and
     * CollectingMonCount further down; the 1 is part of the element name, so the two pairs are
     * filled from different XML nodes.
     */
    @Element(name = "PickMon1Count", required = false)
    public String PickMon1Count;
    @Element(name = "CollectingMon1Count", required = false)
    public String CollectingMon1Count;
    @Element(name = "ProcedureMonCountDF", required = false)
    public String ProcedureMonCountDF;
    @Element(name = "DFCount", required = false)
    public String DFCount;
    @Element(name = "SettlementAmountDF", required = false)
    public String SettlementAmountDF;
    @Element(name = "XJTotalMonCount", required = false)
    public String XJTotalMonCount;
    @Element(name = "ReturnMonQ", required = false)
    public String ReturnMonQ;
    @Element(name = "ProcedureMonQ", required = false)
    public String ProcedureMonQ;
    @Element(name = "XJCount", required = false)
    public String XJCount;
    /**
     * The Money… and …Count names in this block come in pairs per prefix (zhichu, shouru, PeiSong,
     * zhuangxie), and each pair is read as two independent strings.
     */
    @Element(name = "MoneyzhichuCount", required = false)
    public String MoneyzhichuCount;
    /**
     * The lowercase first letter is part of the element name the parser looks for; the getter and
     * setter below still capitalise it, as JavaBean naming does.
     */
    @Element(name = "zhichuCount", required = false)
    public String zhichuCount;
    @Element(name = "MoneyshouruCount", required = false)
    public String MoneyshouruCount;
    @Element(name = "shouruCount", required = false)
    public String shouruCount;
    @Element(name = "MoneyPeiSongCount", required = false)
    public String MoneyPeiSongCount;
    @Element(name = "PeiSongDanshuCount", required = false)
    public String PeiSongDanshuCount;
    @Element(name = "MoneyzhuangxieCount", required = false)
    public String MoneyzhuangxieCount;
    @Element(name = "zhuangxieDanshuCount", required = false)
    public String zhuangxieDanshuCount;
    /**
     * This field and T_TransferSettszhongzhuanfId spell the suffix zhongzhuanf, while the other
     * three in the group use zhongzhuan; each annotation string must keep the spelling the
     * response uses.
     */
    @Element(name = "MoneyzhongzhuanfCount", required = false)
    public String MoneyzhongzhuanfCount;
    @Element(name = "PickMonzhongzhuan", required = false)
    public String PickMonzhongzhuan;
    @Element(name = "CollectingMonzhongzhuan", required = false)
    public String CollectingMonzhongzhuan;
    @Element(name = "T_DistrListsIdCountzhongzhuan", required = false)
    public String T_DistrListsIdCountzhongzhuan;
    @Element(name = "T_OrdersIdCountzhongzhuan", required = false)
    public String T_OrdersIdCountzhongzhuan;
    /**
     * MainnoStrIdXF and MainnoStrIdDF are kept as single strings; this class does not split or
     * interpret their contents.
     */
    @Element(name = "MainnoStrIdXF", required = false)
    public String MainnoStrIdXF;
    @Element(name = "MainnoStrIdDF", required = false)
    public String MainnoStrIdDF;
    @Element(name = "T_OrdersIdXJFF", required = false)
    public String T_OrdersIdXJFF;
    /**
     * The T_TransferSetts…Id fields from here through the zhongzhuanf one are read as plain text
     * like the rest; none is checked for format or uniqueness.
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
     * TotalCount and TotalSett are stored as delivered; nothing here recomputes them from, or
     * checks them against, the per-group values above.
     */
    @Element(name = "TotalCount", required = false)
    public String TotalCount;
    @Element(name = "TotalSett", required = false)
    public String TotalSett;
    @Element(name = "Branch", required = false)
    public String Branch;
    /**
     * The six Money…Count fields mirror the DanshuCount fields at the top by suffix; toString
     * prints each Money field directly before its DanshuCount partner, although the declarations
     * are far apart.
     */
    @Element(name = "MoneyPayasyougoIdCount", required = false)
    public String MoneyPayasyougoIdCount;
    @Element(name = "MoneyPayondeliveryIdCount", required = false)
    public String MoneyPayondeliveryIdCount;
    @Element(name = "MoneyPaybackIdCount", required = false)
    public String MoneyPaybackIdCount;
    @Element(name = "MoneyOilcardIdCount", required = false)
    public String MoneyOilcardIdCount;
    @Element(name = "MoneyMonthMonIdCount", required = false)
    public String MoneyMonthMonIdCount;
    @Element(name = "MoneyORMonIDCount", required = false)
    public String MoneyORMonIDCount;
    /**
     * CutMon has a getter and setter but is left out of toString, so it does not show in logged
     * output.
     */
    @Element(name = "CutMon", required = false)
    public String CutMon;
    /**
     * asInfo2 has no getter, setter or toString entry; code reaches it only through the public
     * field.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "PickMonCount", required = false)
    public String PickMonCount;
    @Element(name = "CollectingMonCount", required = false)
    public String CollectingMonCount;
/**
 * Info1 to Info10 are likewise reachable only as public fields and are absent from toString, so
 * their values never appear in the logged summary.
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
     * ReceivTransferMon is declared last yet gets the first accessor pair below; declaration order
     * does not affect reading, since Simple matches children by element name.
     */
    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;


    /**
     * Each getter returns the field itself, so it gives the same value as direct field access and
     * yields null whenever the element was missing from the response.
     */
    public String getReceivTransferMon() {
        return ReceivTransferMon;
    }

    /**
     * The parser writes the annotated field directly rather than calling this setter, so logic
     * added to any setter here would run only for calls made in code, never for parsed values.
     */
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

    public String getCutMon() {
        return CutMon;
    }

    public void setCutMon(String cutMon) {
        CutMon = cutMon;
    }

    /**
     * The Money…/DanshuCount accessor pairs from here through ORMonID follow the same order as
     * toString, Money field first.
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
     * The parameter has the same name as the field, so this. is needed; without it the line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setORMonIDDanshuCount(String ORMonIDDanshuCount) {
        this.ORMonIDDanshuCount = ORMonIDDanshuCount;
    }

    public String getT_TransferSettsPayasyougoIdId() {
        return T_TransferSettsPayasyougoIdId;
    }

    /**
     * The t_ parameter prefix differs in case from the field's T_, so the plain assignment reaches
     * the field without this.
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

    /**
     * Because the two letters after get are both uppercase, JavaBean introspection keeps the
     * property name as RNMonCount rather than lowering the R; getXFCount, getDFCount and
     * getXJCount behave the same way.
     */
    public String getRNMonCount() {
        return RNMonCount;
    }

    /**
     * Same shadowing as in setORMonIDDanshuCount: the parameter is named exactly like the field,
     * so dropping this. would turn the assignment into a no-op.
     */
    public void setRNMonCount(String RNMonCount) {
        this.RNMonCount = RNMonCount;
    }

    public String getXFCount() {
        return XFCount;
    }

    /**
     * The setters for XFCount, DFCount, XJTotalMonCount and XJCount below repeat this pattern, and
     * each needs its this. for the same reason.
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

    public void setXJTotalMonCount(String XJTotalMonCount) {
        this.XJTotalMonCount = XJTotalMonCount;
    }

    public String getReturnMonQ() {
        return ReturnMonQ;
    }

    public void setReturnMonQ(String returnMonQ) {
        ReturnMonQ = returnMonQ;
    }

    public String getProcedureMonQ() {
        return ProcedureMonQ;
    }

    public void setProcedureMonQ(String procedureMonQ) {
        ProcedureMonQ = procedureMonQ;
    }

    public String getXJCount() {
        return XJCount;
    }

    public void setXJCount(String XJCount) {
        this.XJCount = XJCount;
    }

    public String getMoneyzhichuCount() {
        return MoneyzhichuCount;
    }

    public void setMoneyzhichuCount(String moneyzhichuCount) {
        MoneyzhichuCount = moneyzhichuCount;
    }

    /**
     * By contrast with getXFCount, only one capital follows get here, so bean introspection
     * derives the property name zhichuCount, matching the field.
     */
    public String getZhichuCount() {
        return zhichuCount;
    }

    /**
     * this. is required here, as it is in setShouruCount and setZhuangxieDanshuCount, because each
     * parameter is spelled exactly like its lowercase field.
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

    public void setZhuangxieDanshuCount(String zhuangxieDanshuCount) {
        this.zhuangxieDanshuCount = zhuangxieDanshuCount;
    }

    public String getMoneyzhongzhuanfCount() {
        return MoneyzhongzhuanfCount;
    }

    public void setMoneyzhongzhuanfCount(String moneyzhongzhuanfCount) {
        MoneyzhongzhuanfCount = moneyzhongzhuanfCount;
    }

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
     * Returns the total exactly as the response gave it; it is not computed from the other fields.
     */
    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTotalSett() {
        return TotalSett;
    }

    public void setTotalSett(String totalSett) {
        TotalSett = totalSett;
    }

    /**
     * Branch is the last value toString prints, just before the closing brace.
     */
    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    /**
     * Builds a labelled dump for logging by string concatenation; a null field prints as the text
     * null inside the quotes, so a missing element and a literal null value look the same.
     * Example: with MoneyPayasyougoIdCount set to 12.5 and PayasyougoIdDanshuCount unset, the
     * output begins DailypaymentResp1{MoneyPayasyougoIdCount='12.5',
     * PayasyougoIdDanshuCount='null', and so on. It leaves out CutMon, PickMonCount,
     * CollectingMonCount, ReceivTransferMon, asInfo2 and Info1 to Info10.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes via the char '\'' and entries are separated by a
        // comma and space, so a value that itself contains a quote or comma makes the output
        // ambiguous to split back apart.
        return "DailypaymentResp1{" +
                "MoneyPayasyougoIdCount='" + MoneyPayasyougoIdCount + '\'' +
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
                ", ReturnMonQ='" + ReturnMonQ + '\'' +
                ", ProcedureMonQ='" + ProcedureMonQ + '\'' +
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
                ", TotalCount='" + TotalCount + '\'' +
                ", TotalSett='" + TotalSett + '\'' +
                ", Branch='" + Branch + '\'' +
                '}';
    }
}
