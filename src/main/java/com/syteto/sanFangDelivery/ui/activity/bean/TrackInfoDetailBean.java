/*
 * Holds one tracking-detail record as plain String fields plus an int ID, and can be written with
 * Java serialization. A caller builds it with the 38-argument constructor, which fills the first
 * block of fields in their declared order. The coordinate, amount, note, payment, company and
 * image fields are filled afterwards through their setters. Every getter and setter just reads or
 * writes one field with no checking, conversion or defaulting, so nulls and empty strings pass
 * straight through. toString prints only the constructor-set fields.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * Uses Java's default serialization with no explicit serialVersionUID, so Java computes one from
 * the class shape; adding, removing or renaming a field changes it, and copies serialized before
 * the change no longer read back.
 */
public class TrackInfoDetailBean implements Serializable {

    /**
     * ID is the only non-String field; every other value, including amounts and dates, is held as
     * a raw String that is never parsed here.
     */
    private int ID;
    /**
     * The fields from here down to SignOPTel match, in the same order, the constructor's
     * parameters and the toString output, so adding one here means updating both of those as well.
     */
    private String OrderNo;
    private String CusNo;
    private String SCusName;
    private String SPersonName;
    private String SCusTel;
    /**
     * sCusAdd starts with a lowercase letter, unlike its neighbours.
     */
    private String sCusAdd;
    private String CusStation;
    private String CusDest;
    private String CusArea;
    private String RPersonName;
    private String RCusTel;
    private String RCusAdd;
    private String dshk;
    private String zl;
    private String js;
    private String CargoName;
    private String ysfs;
    private String sfsh;
    private String bz;
    private String hdfs;
    private String tj;
    private String remark1;
    private String remark4;
    private String fkfs;
    private String ttz;
    private String OrderDate;
    private String RecipPerson;
    private String SignDate;
    private String SignPerson;
    private String PicUrl;
    private String HTH;
    private String PSDH;
    private String WDMC;
    private String DDSJ;
    private String SignPerson1;
    private String SignOP;
    private String SignOPTel;

    /**
     * StartLa, StartLo, EndLa and EndLo are not constructor parameters, so they stay null until
     * these setters are called, and toString leaves them out.
     */
    public String getStartLa() {
        return StartLa;
    }

    public void setStartLa(String startLa) {
        StartLa = startLa;
    }

    public String getStartLo() {
        return StartLo;
    }

    public void setStartLo(String startLo) {
        StartLo = startLo;
    }

    public String getEndLa() {
        return EndLa;
    }

    public void setEndLa(String endLa) {
        EndLa = endLa;
    }

    public String getEndLo() {
        return EndLo;
    }

    public void setEndLo(String endLo) {
        EndLo = endLo;
    }

    private String StartLa;
    private String StartLo;
    private String EndLa;
    private String EndLo;

    /**
     * Like the coordinates, these seven amount and note fields are set only through setters and
     * kept as unparsed Strings; a value such as 12.50 is stored and returned exactly as the caller
     * gave it.
     */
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

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getReceiptsPickMon() {
        return ReceiptsPickMon;
    }

    public void setReceiptsPickMon(String receiptsPickMon) {
        ReceiptsPickMon = receiptsPickMon;
    }

    public String getCollectionMon() {
        return CollectionMon;
    }

    public void setCollectionMon(String collectionMon) {
        CollectionMon = collectionMon;
    }

    public String getReceiptsCollectionMon() {
        return ReceiptsCollectionMon;
    }

    public void setReceiptsCollectionMon(String receiptsCollectionMon) {
        ReceiptsCollectionMon = receiptsCollectionMon;
    }

    public String getPickNote() {
        return PickNote;
    }

    public void setPickNote(String pickNote) {
        PickNote = pickNote;
    }

    private String ReceivTransferMon;
    private String PickBillMon;
    private String PickMon;
    private String ReceiptsPickMon;
    private String CollectionMon;
    private String ReceiptsCollectionMon;
    private String PickNote;

    /**
     * Payment, ComName, FyImgUrl and QsImgUrl follow the same pattern: they are null after
     * construction, are filled only by their setters and are absent from toString.
     */
    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    private String Payment;

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    private String ComName;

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

    private String FyImgUrl;
    private String QsImgUrl;

    /**
     * The only constructor always assigns ID, so this returns 0 only when 0 was passed in or later
     * set.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    /**
     * The assignment needs no this. because the parameter orderNo differs in case from the field
     * OrderNo; a setter whose parameter has exactly the field's name, such as setSCusName, must
     * write this. or it would only reassign its own parameter.
     */
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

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

    /**
     * The accessor names copy the field's lowercase s, giving getsCusAdd and setsCusAdd rather
     * than getSCusAdd, so code looking for the capitalised form will not find them.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public void setsCusAdd(String sCusAdd) {
        this.sCusAdd = sCusAdd;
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

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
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

    public String getRCusAdd() {
        return RCusAdd;
    }

    public void setRCusAdd(String RCusAdd) {
        this.RCusAdd = RCusAdd;
    }

    public String getDshk() {
        return dshk;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getSfsh() {
        return sfsh;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHdfs() {
        return hdfs;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getFkfs() {
        return fkfs;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public String getTtz() {
        return ttz;
    }

    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getRecipPerson() {
        return RecipPerson;
    }

    public void setRecipPerson(String recipPerson) {
        RecipPerson = recipPerson;
    }

    public String getSignDate() {
        return SignDate;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public String getSignPerson() {
        return SignPerson;
    }

    public void setSignPerson(String signPerson) {
        SignPerson = signPerson;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getHTH() {
        return HTH;
    }

    public void setHTH(String HTH) {
        this.HTH = HTH;
    }

    public String getPSDH() {
        return PSDH;
    }

    public void setPSDH(String PSDH) {
        this.PSDH = PSDH;
    }

    public String getWDMC() {
        return WDMC;
    }

    public void setWDMC(String WDMC) {
        this.WDMC = WDMC;
    }

    public String getDDSJ() {
        return DDSJ;
    }

    public void setDDSJ(String DDSJ) {
        this.DDSJ = DDSJ;
    }

    public String getSignPerson1() {
        return SignPerson1;
    }

    public void setSignPerson1(String signPerson1) {
        SignPerson1 = signPerson1;
    }

    public String getSignOP() {
        return SignOP;
    }

    public void setSignOP(String signOP) {
        SignOP = signOP;
    }

    public String getSignOPTel() {
        return SignOPTel;
    }

    public void setSignOPTel(String signOPTel) {
        SignOPTel = signOPTel;
    }

    /**
     * Takes 38 arguments by position, all Strings after the int ID, so swapping two of them still
     * compiles and silently stores each value in the other's field; callers must follow the
     * declared order exactly. Because this is the only constructor, Java supplies no no-argument
     * constructor, and every instance has to be built through this one.
     */
    public TrackInfoDetailBean(int ID, String orderNo, String cusNo, String SCusName, String SPersonName,
                               String SCusTel, String sCusAdd, String CusStation,
                               String CusDest, String CusArea, String RPersonName,
                               String RCusTel, String RCusAdd,
                               String dshk, String zl, String js, String CargoName,
                               String ysfs, String sfsh, String bz, String hdfs, String tj,
                               String remark1, String remark4, String fkfs,
                               String ttz, String OrderDate, String RecipPerson,
                               String SignDate, String SignPerson, String PicUrl,String HTH,String PSDH,String WDMC,String DDSJ
                                ,String SignPerson1 , String SignOP, String SignOPTel) {
        // Stores every argument as given, null included, with no trimming or validation.
        this.ID = ID;
        OrderNo = orderNo;
        CusNo = cusNo;
        this.SCusName = SCusName;
        this.SPersonName = SPersonName;
        this.SCusTel = SCusTel;
        this.sCusAdd = sCusAdd;
        this.CusStation = CusStation;
        this.CusDest = CusDest;
        this.CusArea = CusArea;
        this.RPersonName = RPersonName;
        this.RCusTel = RCusTel;
        this.RCusAdd = RCusAdd;
        this.dshk = dshk;
        this.zl = zl;
        this.js = js;
        this.CargoName = CargoName;
        this.ysfs = ysfs;
        this.sfsh = sfsh;
        this.bz = bz;
        this.hdfs = hdfs;
        this.tj = tj;
        this.remark1 = remark1;
        this.remark4 = remark4;
        this.fkfs = fkfs;
        this.ttz = ttz;
        // OrderDate and SignDate are stored as the caller's Strings; no date parsing or format
        // check happens here.
        this.OrderDate = OrderDate;
        this.RecipPerson = RecipPerson;
        this.SignDate = SignDate;
        this.SignPerson = SignPerson;
        this.PicUrl = PicUrl;
        this.HTH = HTH;
        this.PSDH = PSDH;
        this.WDMC = WDMC;
        this.DDSJ = DDSJ;
        this.SignPerson1 = SignPerson1;
        this.SignOP = SignOP;
        this.SignOPTel = SignOPTel;
    }
    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field prints as the word null inside
        // quotes, while ID prints without quotes. For example, ID 5, OrderNo A1 and CusNo null
        // give output starting TrackInfoDetailBean{ID=5, OrderNo='A1', CusNo='null'. Only the 38
        // constructor fields appear; the coordinates, amounts, Payment, ComName and both image
        // URLs are left out.
        return "TrackInfoDetailBean{" +
                "ID=" + ID +
                ", OrderNo='" + OrderNo + '\'' +
                ", CusNo='" + CusNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", sCusAdd='" + sCusAdd + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", RCusAdd='" + RCusAdd + '\'' +
                ", dshk='" + dshk + '\'' +
                ", zl='" + zl + '\'' +
                ", js='" + js + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", tj='" + tj + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", ttz='" + ttz + '\'' +
                ", OrderDate='" + OrderDate + '\'' +
                ", RecipPerson='" + RecipPerson + '\'' +
                ", SignDate='" + SignDate + '\'' +
                ", SignPerson='" + SignPerson + '\'' +
                ", PicUrl='" + PicUrl + '\'' +
                ", HTH='" + HTH + '\'' +
                ", PSDH='" + PSDH + '\'' +
                ", WDMC='" + WDMC + '\'' +
                ", DDSJ='" + DDSJ + '\'' +
                ", SignPerson1='" + SignPerson1 + '\'' +
                ", SignOP='" + SignOP + '\'' +
                ", SignOPTel='" + SignOPTel + '\'' +
                '}';
    }
}
