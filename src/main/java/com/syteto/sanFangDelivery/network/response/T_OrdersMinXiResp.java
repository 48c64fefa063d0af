/*
 * Deserialises the T_OrdersMinXi XML response with Simple XML annotations into a required HEADER,
 * optional main, sign and track detail elements, and six optional inline lists of repeated
 * entries. Simple creates the instance and assigns whichever elements are present. Everything else
 * keeps its default: null for single elements and an empty list for the lists. The accessors only
 * read or replace these fields, with no validation or copying.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMinXi")
public class T_OrdersMinXiResp {

    /**
     * Without required = false this element is mandatory, so a response lacking HEADER makes
     * deserialisation fail rather than yield a null header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader ;

    /**
     * Optional: if T_OrdersInfoDetail is missing, mainDetailResp remains null, and the same holds
     * for signDetailResp and trackDetailResp below.
     */
    @Element(name = "T_OrdersInfoDetail" , required = false)
    public T_OrdersMinXiResp1 mainDetailResp ;

    @Element(name = "T_OrdersQianShouMinXi" , required = false)
    public T_OrdersMinXiResp2 signDetailResp ;

    /**
     * This is an inline list, so its entry elements appear as direct children of the root with no
     * enclosing list element, and each entry is read as a T_OrdersMinXiResp3. The other five lists
     * follow the same pattern with their own entry types.
     */
    @ElementList(inline = true , name = "TlistT_DistrListsMinXi" , type = T_OrdersMinXiResp3.class , required = false)
    private List<T_OrdersMinXiResp3> faYunDetailResps = new ArrayList<T_OrdersMinXiResp3>(0) ;

    @ElementList(inline = true , name = "TlistT_EditInfo" , type = T_OrdersMinXiResp4.class , required = false)
    private List<T_OrdersMinXiResp4> editDetailResps = new ArrayList<T_OrdersMinXiResp4>(0) ;


    /**
     * Starting each list as an empty ArrayList with capacity zero lets callers iterate it without
     * a null check when the response has no such entries.
     */
    @ElementList(inline = true , name = "TlistT_OrderOutMon" , type = T_OrdersMinXiResp5.class , required = false)
    private List<T_OrdersMinXiResp5> zhichuDetailResps = new ArrayList<T_OrdersMinXiResp5>(0) ;

    @ElementList(inline = true , name = "TlistT_TotalDailyMinXi" , type = T_OrdersMinXiResp6.class , required = false)
    private List<T_OrdersMinXiResp6> jiaozhangDetailResps = new ArrayList<T_OrdersMinXiResp6>(0) ;

    @ElementList(inline = true , name = "T_OrdersCollectingMonInfo" , type = T_OrdersMinXiResp7.class , required = false)
    private List<T_OrdersMinXiResp7> accountDetailResps = new ArrayList<T_OrdersMinXiResp7>(0) ;


    @Element(name = "TrackDetail" , required = false)
    public T_OrdersMinXiResp8 trackDetailResp ;

    /**
     * The list holds T_OrdersMinXiResp10 entries and stays empty when none are present, as with
     * the lists above.
     */
    @ElementList(inline = true , name = "TlistT_TransferSettsMinXi" , type = T_OrdersMinXiResp10.class , required = false)
    private List<T_OrdersMinXiResp10> jieSuanDetailResps = new ArrayList<T_OrdersMinXiResp10>(0) ;

    /**
     * The list is handed out by reference, so edits by a caller change this response. A setter
     * given null leaves the field null, which removes the empty-list guarantee.
     */
    public List<T_OrdersMinXiResp10> getJieSuanDetailResps() {
        return jieSuanDetailResps;
    }

    public void setJieSuanDetailResps(List<T_OrdersMinXiResp10> jieSuanDetailResps) {
        this.jieSuanDetailResps = jieSuanDetailResps;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersMinXiResp1 getMainDetailResp() {
        return mainDetailResp;
    }

    public void setMainDetailResp(T_OrdersMinXiResp1 mainDetailResp) {
        this.mainDetailResp = mainDetailResp;
    }

    public T_OrdersMinXiResp2 getSignDetailResp() {
        return signDetailResp;
    }

    public void setSignDetailResp(T_OrdersMinXiResp2 signDetailResp) {
        this.signDetailResp = signDetailResp;
    }

    public List<T_OrdersMinXiResp3> getFaYunDetailResps() {
        return faYunDetailResps;
    }

    public void setFaYunDetailResps(List<T_OrdersMinXiResp3> faYunDetailResps) {
        this.faYunDetailResps = faYunDetailResps;
    }

    public List<T_OrdersMinXiResp4> getEditDetailResps() {
        return editDetailResps;
    }

    public void setEditDetailResps(List<T_OrdersMinXiResp4> editDetailResps) {
        this.editDetailResps = editDetailResps;
    }

    public List<T_OrdersMinXiResp5> getZhichuDetailResps() {
        return zhichuDetailResps;
    }

    public void setZhichuDetailResps(List<T_OrdersMinXiResp5> zhichuDetailResps) {
        this.zhichuDetailResps = zhichuDetailResps;
    }

    public List<T_OrdersMinXiResp6> getJiaozhangDetailResps() {
        return jiaozhangDetailResps;
    }

    public void setJiaozhangDetailResps(List<T_OrdersMinXiResp6> jiaozhangDetailResps) {
        this.jiaozhangDetailResps = jiaozhangDetailResps;
    }

    public List<T_OrdersMinXiResp7> getAccountDetailResps() {
        return accountDetailResps;
    }

    public void setAccountDetailResps(List<T_OrdersMinXiResp7> accountDetailResps) {
        this.accountDetailResps = accountDetailResps;
    }

    public T_OrdersMinXiResp8 getTrackDetailResp() {
        return trackDetailResp;
    }

    public void setTrackDetailResp(T_OrdersMinXiResp8 trackDetailResp) {
        this.trackDetailResp = trackDetailResp;
    }

    /**
     * Only the header, the main and sign details and the faYun, edit and zhichu lists appear in
     * the output. The track detail and the jiaozhang, account and jieSuan lists are left out.
     */
    @Override
    public String toString() {
        return "T_OrdersMinXiResp{" +
                "respHeader=" + respHeader +
                ", mainDetailResp=" + mainDetailResp +
                ", signDetailResp=" + signDetailResp +
                ", faYunDetailResps=" + faYunDetailResps +
                ", editDetailResps=" + editDetailResps +
                ", zhichuDetailResps=" + zhichuDetailResps +
                '}';
    }
}
