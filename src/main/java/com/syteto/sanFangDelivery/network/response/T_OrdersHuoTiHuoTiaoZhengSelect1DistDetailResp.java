/*
 * Holds one T_DistrListsInfoDetail element read by Simple XML, with dispatch identifiers, carrier,
 * driver and vehicle details, charge and payment values, delivery quantities and spare Info
 * fields, all as text. Every element is optional, so a missing one leaves its field null. Each
 * named field has a plain getter and setter over the public field. toString prints from
 * T_DistrListsId through RecePoints and leaves out Note, ShippingTp, Point, the delivery
 * quantities and the Info fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfoDetail")
public class T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp {

    /**
     * Identifier as text; compare it with equals, not as a number, and expect null when the
     * element is missing.
     */
    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;

    @Element(name = "Carrier", required = false)
    public String Carrier; //承运商名称

    @Element(name = "DriverName", required = false)
    public String DriverName; //司机姓名

    /**
     * Kept exactly as sent, spaces and leading zeros included, since it is never parsed.
     */
    @Element(name = "Phone", required = false)
    public String Phone; //电话

    @Element(name = "CarNumber", required = false)
    public String CarNumber; //车辆

    /**
     * Read separately from Type; both are plain strings with no fixed set of values enforced here.
     */
    @Element(name = "CarType", required = false)
    public String CarType; //车辆类型

    @Element(name = "Type", required = false)
    public String Type; //类型

    /**
     * Charge values from here to Oilcard are text; to total Deliveryfee "80" and Handlingcharges
     * "15.5" a caller must parse each to get 95.5, because joining the strings gives "8015.5", and
     * a null from an absent element must be handled first.
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee; //送货费用登单

    @Element(name = "Stevedores", required = false)
    public String Stevedores;

    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges; //装卸费

    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;

    @Element(name = "Payondelivery", required = false)
    public String Payondelivery; //登单现付

    /**
     * Mapped, printed and accessed in the same way as the other charge fields.
     */
    @Element(name = "Payback", required = false)
    public String Payback;

    @Element(name = "Oilcard", required = false)
    public String Oilcard;

    /**
     * Also text; it is null when the server omits it, which callers must not confuse with a zero
     * amount.
     */
    @Element(name = "DriverCollecMon", required = false)
    public String DriverCollecMon; //垫付金额

    /**
     * HeadquartersId and InterId are identifiers kept as strings and included in toString.
     */
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;

    @Element(name = "InterId", required = false)
    public String InterId;

    /**
     * toString output ends with RecePoints; fields declared after it are not printed.
     */
    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    /**
     * Note, ShippingTp and Point have accessors but are not in toString, so log output does not
     * show them.
     */
    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "ShippingTp", required = false)
    public String ShippingTp;

    @Element(name = "Point", required = false)
    public String Point;

    /**
     * The delivery quantities arrive as text; DeliveryNum "3" and DeliveryWeight "12.5" need
     * Integer.parseInt and Double.parseDouble, and both calls throw on null or non-numeric text.
     */
    @Element(name = "DeliveryVolume", required = false)
    public String DeliveryVolume;

    @Element(name = "DeliveryWeight", required = false)
    public String DeliveryWeight;

    @Element(name = "DeliveryNum", required = false)
    public String DeliveryNum;

    /**
     * The spare Info elements and asInfo2 are mapped so their values are kept, but they have no
     * accessors; read the public fields directly.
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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;


    /**
     * The accessors start with the delivery quantities, then follow field order; each just returns
     * or assigns the public field with no checks.
     */
    public String getDeliveryNum() {
        return DeliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        DeliveryNum = deliveryNum;
    }

    public String getDeliveryWeight() {
        return DeliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        DeliveryWeight = deliveryWeight;
    }

    public String getDeliveryVolume() {
        return DeliveryVolume;
    }

    public void setDeliveryVolume(String deliveryVolume) {
        DeliveryVolume = deliveryVolume;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getShippingTp() {
        return ShippingTp;
    }

    public void setShippingTp(String shippingTp) {
        ShippingTp = shippingTp;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayondelivery() {
        return Payondelivery;
    }

    public void setPayondelivery(String payondelivery) {
        Payondelivery = payondelivery;
    }

    public String getPayback() {
        return Payback;
    }

    public void setPayback(String payback) {
        Payback = payback;
    }

    public String getOilcard() {
        return Oilcard;
    }

    public void setOilcard(String oilcard) {
        Oilcard = oilcard;
    }

    public String getDriverCollecMon() {
        return DriverCollecMon;
    }

    public void setDriverCollecMon(String driverCollecMon) {
        DriverCollecMon = driverCollecMon;
    }

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    /**
     * Each value is quoted, so a missing element prints as 'null' rather than being skipped.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp{" +
                "T_DistrListsId='" + T_DistrListsId + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                '}';
    }
}
