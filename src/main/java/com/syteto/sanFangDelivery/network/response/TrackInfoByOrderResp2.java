/*
 * Maps an XML element named InfoDetail onto public String fields through Simple XML annotations,
 * so the parser writes the fields directly and the getters and setters serve only other code.
 * Every element is marked optional: one the response leaves out keeps its field at null. Values
 * that look numeric, such as weight, piece count, coordinates and amounts, stay text for callers
 * to parse. Apart from the fields there is no state and no call order to respect; toString renders
 * a subset of the fields as one string.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
* 查询运单 详细信息
* */
@Root(name = "InfoDetail")
public class TrackInfoByOrderResp2 implements Serializable {

    /**
     * With required=false, Simple XML leaves this field at its default null when the FyImgUrl
     * element is absent instead of failing the whole read. The same holds for every field below,
     * so any getter here may return null.
     */
    @Element(name = "FyImgUrl", required = false)
    public String FyImgUrl; //付款人图片
    @Element(name = "QsImgUrl", required = false)
    public String QsImgUrl; //签收凭证图片
    /**
     * Uniqueness is not checked in this class; the ID text is stored exactly as read.
     */
    @Element(name = "ID", required = false)
    public String ID; //运单详情列表ID，唯一
    @Element(name = "OrderNo", required = false)
    public String OrderNo;//运单号
    @Element(name = "CusNo", required = false)
    public String CusNo;//客户代码
    @Element(name = "SCusName", required = false)
    public String SCusName;//发货人公司
    @Element(name = "SPersonName", required = false)
    public String SPersonName;//发货人联系人
    /**
     * Phone numbers stay as String, which keeps leading zeros, spaces and symbols that a numeric
     * type would drop.
     */
    @Element(name = "SCusTel", required = false)
    public String SCusTel;//发货人联系电话
    /**
     * The element name starts with a lowercase s, unlike SCusName and SCusTel. XML names are
     * case-sensitive, so the response must use sCusAdd exactly or this field stays null.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;//发货人联系地址
    @Element(name = "CusStation", required = false)
    public String CusStation;//发货网点
    @Element(name = "CusDest", required = false)
    public String CusDest;//目的地
    @Element(name = "CusArea", required = false)
    public String CusArea;//所属地区
    @Element(name = "RPersonName", required = false)
    public String RPersonName;//收货人联系人
    @Element(name = "RCusTel", required = false)
    public String RCusTel;//收货人联系电话
    @Element(name = "RCusAdd", required = false)
    public String RCusAdd;//收货人联系地址

    /**
     * dshk and CollectionMon bind to different element names and are filled independently. Nothing
     * here copies one into the other, so either can be null while the other has a value.
     */
    @Element(name = "dshk", required = false)
    public String dshk;//代收货款
    /**
     * Weight and piece count stay as text, so a caller that needs numbers must parse them and
     * handle null. For a response without a zl element, Double.parseDouble(zl) throws
     * NullPointerException, and a value such as "abc" throws NumberFormatException.
     */
    @Element(name = "zl", required = false)
    public String zl;//重量
    @Element(name = "js", required = false)
    public String js;//件数


    @Element(name = "CargoName", required = false)
    public String CargoName;//货物名称
    @Element(name = "ysfs", required = false)
    public String ysfs;//运输方式

    /**
     * Like every field here, sfsh and bz receive the element text unchanged; this class applies no
     * conversion or validation to them.
     */
    @Element(name = "sfsh", required = false)
    public String sfsh;
    @Element(name = "bz", required = false)
    public String bz;


    @Element(name = "hdfs", required = false)
    public String hdfs;//回单份数
    @Element(name = "tj", required = false)
    public String tj;//体积
    /**
     * Although described as a time, remark4 is a plain String. No date format is enforced, so any
     * parsing and its failure handling belong to the caller.
     */
    @Element(name = "remark4", required = false)
    public String remark4;//操作时间

    @Element(name = "fkfs", required = false)
    public String fkfs;//付款方式
    @Element(name = "ttz", required = false)
    public String ttz;//托运人



    /**
     * Dates and times in this block, such as OrderDate and SignDate, are kept as the raw element
     * text with no format check.
     */
    @Element(name = "OrderDate", required = false)
    public String OrderDate;//开单日期
    @Element(name = "RecipPerson", required = false)
    public String RecipPerson;//接单人
    @Element(name = "SignDate", required = false)
    public String SignDate;//签收日期
    @Element(name = "SignPerson", required = false)
    public String SignPerson;//签收人
    /**
     * PicUrl, FyImgUrl and QsImgUrl are separate elements holding plain strings. No URL validation
     * happens, so a relative or malformed value passes through to whoever loads the image.
     */
    @Element(name = "PicUrl", required = false)
    public String PicUrl;//签收图片地址


    /**
     * These document numbers are text, so values with leading zeros or letters, for example 00123,
     * survive unchanged.
     */
    @Element(name = "HTH", required = false)
    public String HTH;//合同号
    @Element(name = "PSDH", required = false)
    public String PSDH;//配送单号
    @Element(name = "XXDH", required = false)
    public String XXDH;//信息单号
    @Element(name = "WDMC", required = false)
    public String WDMC;//网点名称
    @Element(name = "DDSJ", required = false)
    public String DDSJ;//到达时间
    @Element(name = "xxfcsj", required = false)
    public String xxfcsj;//信息发出时间
    /**
     * SignPerson1 is a separate element from SignPerson above. Each is read only from its own
     * element name, so the two may differ or one may be null.
     */
    @Element(name = "SignPerson1", required = false)
    public String SignPerson1;//签收人
    @Element(name = "SignOP", required = false)
    public String SignOP;//签收人操作员
    @Element(name = "SignOPTel", required = false)
    public String SignOPTel;//签收人操作员电话

    /**
     * Coordinates arrive as strings in four independent optional elements. Building a point needs
     * both halves parsed: StartLa "31.2" and StartLo "121.5" become 31.2 and 121.5. If either
     * element is missing, that half is null and the pair cannot be formed.
     */
    @Element(name = "StartLa", required = false)
    public String StartLa;//起始纬度

    @Element(name = "StartLo", required = false)
    public String StartLo;//起始经度


    @Element(name = "EndLa", required = false)
    public String EndLa;//终点纬度

    @Element(name = "EndLo", required = false)
    public String EndLo;//终点经度


    /**
     * The amount fields from here through ReceivTransferMon are text as well. Arithmetic on them
     * requires parsing, and each one is null when its element is absent.
     */
    @Element(name = "CollectionMon", required = false)
    public String CollectionMon; // 代收货款

    @Element(name = "PickMon", required = false)
    public String PickMon;// 提货款

    @Element(name = "ReceiptsCollectionMon", required = false)
    public String ReceiptsCollectionMon; //回单代收款

    @Element(name = "ReceiptsPickMon", required = false)
    public String ReceiptsPickMon; //回单提货款

    @Element(name = "PickBillMon", required = false)
    public String PickBillMon; // 提货回单
    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;// 回单转账款

    /**
     * Accessors sit among the field declarations, but their position has no effect, because Simple
     * XML binds through the annotated fields, not through these methods.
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

    /**
     * Info1 to Info10 are filled only from elements named Info1 through Info10; this class gives
     * them no further meaning.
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


    @Element(name = "PickNote", required = false)
    public String PickNote;


    /**
     * Payment and fkfs are bound from different elements, so a caller that reads one sees nothing
     * of the other.
     */
    @Element(name = "Payment", required = false)
    public String Payment;//支付方式：现金 月结 提付


    /**
     * remark1 holds the text itself rather than a boolean, so a check must compare strings.
     * "是".equals(remark1) also yields false when remark1 is null.
     */
    @Element(name = "remark1", required = false)
    public String remark1;//揽件：是 否


    @Element(name = "ComName", required = false)
    public String ComName;//公司名称


    /**
     * Each getter returns the field as stored, null included, and each setter overwrites it with
     * no checks. Because the fields are public, code can also bypass these methods entirely.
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

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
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

    public String getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is required; a plain ID = ID would
     * assign the parameter to itself. Setters whose parameter differs in case, like setOrderNo,
     * assign without this.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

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
     * The getter keeps the field's lowercase s, giving getsCusAdd rather than getSCusAdd. Code or
     * tools that look it up by name must use this exact spelling.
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

    public String getXXDH() {
        return XXDH;
    }

    public void setXXDH(String XXDH) {
        this.XXDH = XXDH;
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

    public String getXxfcsj() {
        return xxfcsj;
    }

    public void setXxfcsj(String xxfcsj) {
        this.xxfcsj = xxfcsj;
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

    @Override
    public String toString() {
        // Concatenates the first 45 declared fields, FyImgUrl through EndLo, as name='value'
        // pairs, and a null field prints as 'null'. The amount fields, Info1 to Info10, PickNote,
        // Payment, remark1 and ComName are not included, so the output never shows them.
        return "TrackInfoByOrderResp2{" +
                "FyImgUrl='" + FyImgUrl + '\'' +
                ", QsImgUrl='" + QsImgUrl + '\'' +
                ", ID='" + ID + '\'' +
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
                ", XXDH='" + XXDH + '\'' +
                ", WDMC='" + WDMC + '\'' +
                ", DDSJ='" + DDSJ + '\'' +
                ", xxfcsj='" + xxfcsj + '\'' +
                ", SignPerson1='" + SignPerson1 + '\'' +
                ", SignOP='" + SignOP + '\'' +
                ", SignOPTel='" + SignOPTel + '\'' +
                ", StartLa='" + StartLa + '\'' +
                ", StartLo='" + StartLo + '\'' +
                ", EndLa='" + EndLa + '\'' +
                ", EndLo='" + EndLo + '\'' +
                '}';
    }
}
