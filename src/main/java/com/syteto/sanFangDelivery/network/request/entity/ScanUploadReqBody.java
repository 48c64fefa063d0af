/*
 * Holds the SHIPMENT body of the scan upload requests as flat public String fields, each tied to
 * one optional XML element by a Simple XML annotation. Callers may set fields directly or through
 * the getters and setters, which only read and write those same fields. Every element is optional,
 * so a null field is omitted on write, and an absent element leaves its field at its default on
 * read. Only longitude and latitude start non-null, so a freshly created body writes just those
 * two elements, both empty.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Each XML name comes from its annotation and not from the Java field name. A field can be renamed
 * freely, but changing an annotation name changes the written XML, and name matching is
 * case-sensitive.
 */
@Root(name = "SHIPMENT")
public class ScanUploadReqBody {
    /**
     * All values are Strings, so this class does no parsing, rounding or formatting, and the text
     * a caller sets goes out unchanged.
     */
    @Element(name = "BarCodeID", required = false)
    public String BarCodeID;

    @Element(name = "Describe", required = false)
    public String Describe;

    @Element(name = "ID", required = false)
    public String ID;

    @Element(name = "PickBillMon", required = false)
    public String PickBillMon;

    @Element(name = "PickNote", required = false)
    public String PickNote;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;

    @Element(name = "ReceivAdd", required = false)
    public String ReceivAdd;

    @Element(name = "ReceiptsCollectionMon", required = false)
    public String ReceiptsCollectionMon;

    @Element(name = "ReceiptsColsxfMon", required = false)
    public String ReceiptsColsxfMon;

    @Element(name = "ReceiptsMon", required = false)
    public String ReceiptsMon;

    @Element(name = "ReceiptsPickMon", required = false)
    public String ReceiptsPickMon;

    @Element(name = "ScanNum", required = false)
    public String ScanNum;

    @Element(name = "ReceivTransferMon", required = false)
    public String ReceivTransferMon;

    @Element(name = "SignURL", required = false)
    public String SignURL;

    @Element(name = "yhhSettMon", required = false)
    public String yhhSettMon;
    @Element(name = "CutPickMon", required = false)
    public String CutPickMon;
    @Element(name = "PayInfo", required = false)
    public String PayInfo;
    @Element(name = "smlx", required = false)
    public String smlx;

    /**
     * The guid accessors sit before the guid field they use, which Java allows because the field
     * is declared further down.
     */
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Element(name = "ysh", required = false)
    public String ysh;

    @Element(name = "psqmdz", required = false)
    public String psqmdz;

    @Element(name = "csbh", required = false)
    public String csbh;

    @Element(name = "zl", required = false)
    public String zl;

    @Element(name = "qpay", required = false)
    public String qpay;

    @Element(name = "khbank", required = false)
    public String khbank;

    @Element(name = "hmname", required = false)
    public String hmname;

    @Element(name = "zhno", required = false)
    public String zhno;

    @Element(name = "tmobile", required = false)
    public String tmobile;
    @Element(name = "xpay", required = false)
    public String xpay;

    @Element(name = "smsj", required = false)
    public String smsj;

    @Element(name = "bqbh", required = false)
    public String bqbh;

    /**
     * The field name underPhoto is lower-case, while its element is UnderPhoto, because the
     * annotation alone decides the XML name.
     */
    @Element(name = "UnderPhoto", required = false)
    public String underPhoto;

    /**
     * Initialised to an empty string rather than null, so an unset longitude is still written as
     * an empty Longitude element instead of being left out.
     */
    @Element(name = "Longitude", required = false)
    public String longitude = "";

    /**
     * Uses the same empty default as longitude. This element name starts with a lower-case l while
     * Longitude does not, and both must stay as they are to keep the XML unchanged.
     */
    @Element(name = "latitude", required = false)
    public String latitude = "";

    /**
     * guid is read and written through getGuid and setGuid above, and like the other fields it is
     * written only when it is non-null.
     */
    @Element(name = "guid", required = false)
    public String guid;

    /**
     * Each accessor only reads or writes its matching public field, so a direct field write and a
     * setter call have the same effect.
     */
    public String getScanNum() {
        return ScanNum;
    }

    public void setScanNum(String scanNum) {
        ScanNum = scanNum;
    }

    public String getCutPickMon() {
        return CutPickMon;
    }

    /**
     * The capitalised field is assigned without this because the parameter differs only in case. A
     * parameter named exactly like its field would shadow it and leave the field unchanged.
     */
    public void setCutPickMon(String cutPickMon) {
        CutPickMon = cutPickMon;
    }

    public String getBarCodeID() {
        return BarCodeID;
    }

    public void setBarCodeID(String barCodeID) {
        BarCodeID = barCodeID;
    }

    public String getYhhSettMon() {
        return yhhSettMon;
    }

    public void setYhhSettMon(String yhhSettMon) {
        this.yhhSettMon = yhhSettMon;
    }

    public String getSignURL() {
        return SignURL;
    }

    public void setSignURL(String signURL) {
        SignURL = signURL;
    }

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

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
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

    public String getReceiptsPickMon() {
        return ReceiptsPickMon;
    }

    public void setReceiptsPickMon(String receiptsPickMon) {
        ReceiptsPickMon = receiptsPickMon;
    }

    public String getReceiptsCollectionMon() {
        return ReceiptsCollectionMon;
    }

    public void setReceiptsCollectionMon(String receiptsCollectionMon) {
        ReceiptsCollectionMon = receiptsCollectionMon;
    }

    public String getReceiptsColsxfMon() {
        return ReceiptsColsxfMon;
    }

    public void setReceiptsColsxfMon(String receiptsColsxfMon) {
        ReceiptsColsxfMon = receiptsColsxfMon;
    }

    public String getReceiptsMon() {
        return ReceiptsMon;
    }

    public void setReceiptsMon(String receiptsMon) {
        ReceiptsMon = receiptsMon;
    }

    public String getPickNote() {
        return PickNote;
    }

    public void setPickNote(String pickNote) {
        PickNote = pickNote;
    }

    public String getReceivAdd() {
        return ReceivAdd;
    }

    public void setReceivAdd(String receivAdd) {
        ReceivAdd = receivAdd;
    }

    public String getID() {
        return ID;
    }

    /**
     * Here the parameter and the field share the name ID, so this is needed to reach the field.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSmlx() {
        return smlx;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }

    public String getYsh() {
        return ysh;
    }

    public String getQpay() {
        return qpay;
    }

    public void setQpay(String qpay) {
        this.qpay = qpay;
    }

    public String getXpay() {
        return xpay;
    }

    public void setXpay(String xpay) {
        this.xpay = xpay;
    }

    public void setYsh(String ysh) {
        this.ysh = ysh;
    }

    public String getPsqmdz() {
        return psqmdz;
    }

    public void setPsqmdz(String psqmdz) {
        this.psqmdz = psqmdz;
    }

    /**
     * getCsbh is here, but setCsbh sits further down beside setBqbh.
     */
    public String getCsbh() {
        return csbh;
    }

    public String getHmname() {
        return hmname;
    }

    public void setHmname(String hmname) {
        this.hmname = hmname;
    }

    public String getKhbank() {
        return khbank;
    }

    public void setKhbank(String khbank) {
        this.khbank = khbank;
    }

    public String getZhno() {
        return zhno;
    }

    public void setZhno(String zhno) {
        this.zhno = zhno;
    }

    public String getTmobile() {
        return tmobile;
    }

    public void setTmobile(String tmobile) {
        this.tmobile = tmobile;
    }

    public void setCsbh(String csbh) {
        this.csbh = csbh;
    }

    public String getBqbh() {
        return bqbh;
    }

    public void setBqbh(String bqbh) {
        this.bqbh = bqbh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getSmsj() {
        return smsj;
    }

    public void setSmsj(String smsj) {
        this.smsj = smsj;
    }

    public String getUnderPhoto() {
        return underPhoto;
    }

    public void setUnderPhoto(String underPhoto) {
        this.underPhoto = underPhoto;
    }


    public String getLongitude() {
        return longitude;
    }

    /**
     * Passing null to setLongitude or setLatitude drops that element from the output, whereas the
     * empty-string default still writes it.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    public void setPayInfo(String payInfo) {
        PayInfo = payInfo;
    }

    @Override
    public String toString() {
        // Lists only smlx through guid, in that order. Fields such as BarCodeID, Receiver or
        // ReceiptsMon are serialised but do not appear in this debug string.
        return "ScanUploadReqBody{" +
                "smlx='" + smlx + '\'' +
                ", ysh='" + ysh + '\'' +
                ", psqmdz='" + psqmdz + '\'' +
                ", csbh='" + csbh + '\'' +
                ", bqbh='" + bqbh + '\'' +
                ", zl='" + zl + '\'' +
                ", smsj='" + smsj + '\'' +
                ", underPhoto='" + underPhoto + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", hmname='" + hmname + '\'' +
                ", khbank='" + khbank + '\'' +
                ", zhno='" + zhno + '\'' +
                ", tmobile='" + tmobile + '\'' +
                ", ID='" + ID + '\'' +
                ", qpay='" + qpay + '\'' +
                ", xpay='" + xpay + '\'' +
                ", guid='" + guid + '\'' +
                '}';
    }
}
