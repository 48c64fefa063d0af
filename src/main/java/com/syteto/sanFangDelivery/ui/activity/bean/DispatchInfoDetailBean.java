/*
 * Holds one order detail made of three groups. Ten strings (OrderID to Remark) are set by the
 * constructor. Further text fields are set only through setters: Info1 to Info7, ConveyorWay,
 * Province, PayType, remark1, logistic, order, payStyle, yfInput and note. The rest are image
 * references: an ImageView, a PhotoConfig, a Uri and an imagePath string. Setter-only strings stay
 * null until set, while imagePath starts as an empty string. Tag is a boxed Boolean reached
 * through two getters and two setters that all share that one field.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import android.net.Uri;
import android.widget.ImageView;

import com.syteto.sanFangDelivery.preferences.PhotoConfig;

import java.io.Serializable;

public class DispatchInfoDetailBean implements Serializable {
    private String OrderID;
    private String OrderNo;
    private String CustomerNo;
    private String CusName;
    private String CusTel;
    private String CusStation;
    private String Receiver;
    private String ReceiverTel;
    private String Num;
    private String Remark;
    private String ConveyorWay;
    private String Info1;
    private String Info2;
    private String Info3;
    private String Info4;
    private String Info5;
    private String Info6;
    private String Info7;
    /**
     * Holding a live view keeps that ImageView, and through it its Context, reachable for as long
     * as this bean is reachable.
     */
    private ImageView selectImageView;
    private PhotoConfig photoConfig;
    /**
     * imageUri and imagePath are independent fields; setting one does not update the other, so
     * whoever reads one must ensure the caller set that same field.
     */
    private Uri imageUri;

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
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

    public ImageView getSelectImageView() {
        return selectImageView;
    }

    public void setSelectImageView(ImageView selectImageView) {
        this.selectImageView = selectImageView;
    }

    public String getConveyorWay() {
        return ConveyorWay;
    }

    public void setConveyorWay(String conveyorWay) {
        ConveyorWay = conveyorWay;
    }

    /**
     * Starts non-null, so getImagePath returns a String rather than null until setImagePath(null)
     * is called.
     */
    private String imagePath = "";

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public PhotoConfig getPhotoConfig() {

        return photoConfig;
    }

    public void setPhotoConfig(PhotoConfig photoConfig) {
        this.photoConfig = photoConfig;
    }

    /**
     * Returns the boxed field unchanged, so the result is null until some setTag call has run.
     * isTag below reads the same field but unboxes it.
     */
    public Boolean getTag() {
        return Tag;
    }

    /**
     * These accessors serve the five private fields declared after toString, which start null and
     * are filled only through the matching setters.
     */
    public String getLogistic() {
        return logistic;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getYfInput() {
        return yfInput;
    }

    public void setYfInput(String yfInput) {
        this.yfInput = yfInput;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Both setTag overloads write the same field. A primitive argument such as setTag(true)
     * resolves to setTag(boolean), while a Boolean object or a null literal resolves to this
     * overload.
     */
    public void setTag(Boolean tag) {
        Tag = tag;
    }

    private String Province;
    private String PayType;
    /**
     * Boxed, so it starts as null rather than false, unlike the primitive Tag fields in the
     * sibling beans.
     */
    public Boolean Tag;
    private String remark1;

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String customerNo) {
        CustomerNo = customerNo;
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

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Unboxes Tag, so it throws NullPointerException while Tag is still null. Call a setTag first,
     * or use getTag and check for null.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Fills only the first ten strings. Every setter-only string, Tag and the image references
     * stay at their defaults until set: null, or the empty string for imagePath.
     */
    public DispatchInfoDetailBean(String orderID, String orderNo, String customerNo, String cusName, String cusTel, String cusStation, String receiver, String receiverTel, String num, String remark) {
        OrderID = orderID;
        OrderNo = orderNo;
        CustomerNo = customerNo;
        CusName = cusName;
        CusTel = cusTel;
        CusStation = cusStation;
        Receiver = receiver;
        ReceiverTel = receiverTel;
        Num = num;
        Remark = remark;
    }

    /**
     * Prints the ten constructor strings, Tag, Province, PayType, remark1 and the five fields
     * declared below. Info1 to Info7, ConveyorWay, imagePath and the image objects are left out,
     * and a Tag that was never set appears as null.
     */
    @Override
    public String toString() {
        return "DispatchInfoDetailBean{" +
                "OrderID='" + OrderID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CustomerNo='" + CustomerNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", Num='" + Num + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Tag=" + Tag +
                ", Province='" + Province + '\'' +
                ", PayType='" + PayType + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", logistic='" + logistic + '\'' +
                ", order='" + order + '\'' +
                ", payStyle='" + payStyle + '\'' +
                ", yfInput='" + yfInput + '\'' +
                ", note='" + note + '\'' +
                '}';
    }

    //物流公司
    private String logistic;
    //物流单号
    private String order;
    //付款方式
    private String payStyle;
    //运费
    private String yfInput;
    //备注
    private String note;

}
