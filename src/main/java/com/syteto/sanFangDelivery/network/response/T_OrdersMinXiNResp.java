/*
 * Maps a T_OrdersMinXiN XML response onto fields through Simple XML annotations: a mandatory
 * HEADER, two optional single detail elements, one optional track element, and six optional inline
 * lists of repeated entries. The parser fills the fields after construction, and the getters and
 * setters then expose them as plain bean properties with no checks. Its mappings match those of
 * T_OrdersMinXiResp; only the root element name differs.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMinXiN")
public class T_OrdersMinXiNResp {
    /**
     * HEADER has no required = false, so Simple treats it as mandatory, and reading a document
     * without it fails instead of leaving respHeader null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Optional single elements stay null when they are absent from the XML, so callers must
     * null-check mainDetailResp, signDetailResp and trackDetailResp.
     */
    @Element(name = "T_OrdersInfoDetail", required = false)
    public T_OrdersMinXiResp1 mainDetailResp;

    @Element(name = "T_OrdersQianShouMinXi", required = false)
    public T_OrdersMinXiResp2 signDetailResp;

    /**
     * With inline = true, the repeated entries sit directly under the root rather than inside a
     * wrapper element. The empty initial list means a newly built instance returns an empty list,
     * not null, until something replaces it.
     */
    @ElementList(inline = true, name = "TlistT_DistrListsMinXi", type = T_OrdersMinXiResp3.class, required = false)
    private List<T_OrdersMinXiResp3> faYunDetailResps = new ArrayList<T_OrdersMinXiResp3>(0);

    @ElementList(inline = true, name = "TlistT_EditInfo", type = T_OrdersMinXiResp4.class, required = false)
    private List<T_OrdersMinXiResp4> editDetailResps = new ArrayList<T_OrdersMinXiResp4>(0);




    /**
     * Like the lists above, this one starts empty with an initial capacity of zero, so an unused
     * list allocates no backing slots.
     */
    @ElementList(inline = true, name = "TlistT_OrderOutMon", type = T_OrdersMinXiResp5.class, required = false)
    private List<T_OrdersMinXiResp5> zhichuDetailResps = new ArrayList<T_OrdersMinXiResp5>(0);

    @ElementList(inline = true, name = "TlistT_TotalDailyMinXi", type = T_OrdersMinXiResp6.class, required = false)
    private List<T_OrdersMinXiResp6> jiaozhangDetailResps = new ArrayList<T_OrdersMinXiResp6>(0);

    @ElementList(inline = true, name = "T_OrdersCollectingMonInfo", type = T_OrdersMinXiResp7.class, required = false)
    private List<T_OrdersMinXiResp7> accountDetailResps = new ArrayList<T_OrdersMinXiResp7>(0);


    @Element(name = "TrackDetail", required = false)
    public T_OrdersMinXiResp8 trackDetailResp;

    @ElementList(inline = true, name = "TlistT_TransferSettsMinXi", type = T_OrdersMinXiResp10.class, required = false)
    private List<T_OrdersMinXiResp10> jieSuanDetailResps = new ArrayList<T_OrdersMinXiResp10>(0);

    /**
     * Getters return the stored list itself, and setters store the caller's list as given, so
     * changes made through either reference are seen by this object. Passing null to a setter
     * replaces the empty default with null.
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
     * The text covers the header, the two single details and the faYun, edit and zhichu lists. The
     * track detail and the jiaozhang, account and jieSuan lists are not printed.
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
